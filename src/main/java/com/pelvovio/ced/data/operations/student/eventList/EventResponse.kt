/*
 * Mirrors one event entry as decoded from the service JSON, with every field nullable and mutable.
 */
package com.pelvovio.ced.data.operations.student.eventList

/**
 * Only title, annotation, description, both dates and hours, and enrollment reach the domain
 * model; code, manual, priority and category stay here.
 */
data class EventResponse(var code: Int?,
                              var initdate: String?,
                              var initHour: String?,
                              var endHour: String?,
                              var endDate: String?,
                              var manual: Boolean?,
                              var title: String?,
                              var description: String?,
                              var priority: Int?,
                              var annotation: String?,
                              var enrollment: String?,
                              var category: String?)
