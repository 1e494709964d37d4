package com.pelvovio.ced.newipasen.operations.student.events.eventDetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable and are copied from EventAgendaViewEntity by toPresentation.
 */
@Parcelize
data class EventDetailViewEntity(
    var annotation: String?,
    var description: String?,
    var initDate: String?,
    var color: Int?,
    var title: String?
) : Parcelable
