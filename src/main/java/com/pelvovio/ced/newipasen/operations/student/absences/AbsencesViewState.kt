/*
 * Screen state for the absences view, held as a single Parcelable variant with received and sent
 * lists, loading and success flags, and one error string per list. All fields are mutable vars;
 * the defaults are empty lists, false flags and empty errors.
 */
package com.pelvovio.ced.newipasen.operations.student.absences

import android.os.Parcelable

import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedAbsencesViewEntity
import com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences.SentAbsencesViewEntity

import kotlinx.parcelize.Parcelize

sealed class AbsencesViewState : Parcelable {

    @Parcelize
    data class Absences(
        var receivedAbsencesData: List<ReceivedAbsencesViewEntity> = emptyList(),
        var sentAbsencesData: List<SentAbsencesViewEntity> = emptyList(),
        var loading: Boolean = false,
        var success: Boolean = false,
        var receivedAbsencesSuccess: Boolean = false,
        var receivedAbsencesDataError: String = "",
        var sentAbsencesDataError: String = ""
    ) : AbsencesViewState()
}
