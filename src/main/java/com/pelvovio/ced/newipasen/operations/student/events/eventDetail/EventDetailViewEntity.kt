package com.pelvovio.ced.newipasen.operations.student.events.eventDetail

/**
 * All fields are nullable and are copied from EventAgendaViewEntity by toPresentation.
 */
data class EventDetailViewEntity(
    var annotation: String?,
    var description: String?,
    var initDate: String?,
    var color: Int?,
    var title: String?
)
