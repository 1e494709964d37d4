/*
 * Copies the shared fields of an agenda entity into a detail entity. The hours and end date are
 * dropped, and the JvmName fixes the Java class name.
 */
@file:JvmName("EventDetailViewEntityKt")

package com.pelvovio.ced.newipasen.operations.student.events.eventDetail

import com.pelvovio.ced.newipasen.operations.student.events.eventList.EventAgendaViewEntity

fun EventAgendaViewEntity.toPresentation(): EventDetailViewEntity {

    return EventDetailViewEntity(
        annotation = this.annotation,
        description = this.description,
        initDate = this.initDate,
        color = this.color,
        title = this.title
    )


}
