/*
 * Parcelable agenda entry for the event list, with every field mutable and nullable; @Parcelize
 * generates its parcel code, and EventDetailViewModel.setData converts it.
 */
package com.pelvovio.ced.newipasen.operations.student.events.eventList

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * annotation, description, initDate and endDate have no default, so each caller must pass them,
 * even as null.
 */
@Parcelize
data class EventAgendaViewEntity (
    var title: String? = null,
    var annotation: String?,
    var description: String?,
    var initHour: String? = null,
    var endHour: String? = null,
    var initDate: String?,
    var endDate: String?,
    var enrollment: String? = null,
    var category: String? = null,
    var lettersName: String? = null,
    var color: Int? = null,
    var bgColor: Int? = null,
    var tag: String? = null,
    var description2: String? = null
) : Parcelable
