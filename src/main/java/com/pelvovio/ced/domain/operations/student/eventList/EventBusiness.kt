/*
 * Mutable holder for one event; every field may be null, and enrollment and category default to
 * null when omitted.
 */
package com.pelvovio.ced.domain.operations.student.eventList

data class EventBusiness(
    var title:String?,
    var annotation:String?,
    var description:String?,
    var endDate:String?,
    var endHour:String?,
    var initHour:String?,
    var initdate:String?,
    var enrollment:String? = null,
    var category:String? = null
)
