/*
 * Parcelable screen state for one received absence: error text, loading flag and the absence
 * shown.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsenceDetail

import android.os.Parcelable

import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedItemAbsencesViewEntity

import kotlinx.parcelize.Parcelize

sealed class ReceivedAbsenceDetailViewState : Parcelable {

    /**
     * Defaults mean no error, not loading and no absence yet.
     */
    @Parcelize
    data class ReceivedAbsenceDetail(
        var error: String = "",
        var loading: Boolean = false,
        var detail: ReceivedItemAbsencesViewEntity? = null
    ) : ReceivedAbsenceDetailViewState()

}
