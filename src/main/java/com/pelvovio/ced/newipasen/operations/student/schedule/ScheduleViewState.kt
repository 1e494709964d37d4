/*
 * Parcelable screen state, whose Schedule fields are vars that the view model changes in place.
 */
package com.pelvovio.ced.newipasen.operations.student.schedule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ScheduleViewState : Parcelable {

    @Parcelize
    data class Schedule(
        var data: List<ScheduleViewEntity> = emptyList(),
        var loading: Boolean = false
    ) : ScheduleViewState()
}
