/*
 * Parcelable event model with full start and end dates; @Parcelize generates its parcel code, and
 * the first five fields have no defaults.
 */
package com.pelvovio.ced.newipasen.operations.student.events.eventList

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventDataViewEntity (
    var annotation: String?,
    var description: String?,
    var initDate: String?,
    var initFullDate: String?,
    var endFullDate: String?,
    var lettersName: String? = null,
    var color: Int? = null,
    var bgColor: Int? = null,
    var title: String? = null
) : Parcelable
