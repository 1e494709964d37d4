/*
 * The absence range time view state, as a parcelable sealed class whose one case holds success and
 * loading flags and the schedule days.
 */
package com.pelvovio.ced.newipasen.operations.student.rangetime

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class AbsenceRangeTimeViewState : Parcelable {
    @Parcelize
    data class AbsenceRangeTime( var success: Boolean = false,
                                 var data: List<ScheduleDayViewEntity> = listOf(),
                                 var loading: Boolean = false) : AbsenceRangeTimeViewState(){
    }
}
