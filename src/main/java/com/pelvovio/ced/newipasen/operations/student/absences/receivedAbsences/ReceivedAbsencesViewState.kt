/*
 * Holds the received-absences screen state as a sealed Parcelable hierarchy, so it can be written
 * to a Bundle and restored.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences

import android.os.Parcelable

import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.filter.ReceivedAbsencesFilterViewEntity

import kotlinx.parcelize.Parcelize

sealed class ReceivedAbsencesViewState : Parcelable {

    /**
     * Both fields are mutable and defaulted, so Absences() starts with an empty list and a default
     * filter.
     */
    @Parcelize
    data class Absences(
        var data: List<ReceivedAbsencesViewEntity> = emptyList(),
        var filterState: ReceivedAbsencesFilterViewEntity = ReceivedAbsencesFilterViewEntity()
    ) : ReceivedAbsencesViewState()

}
