/*
 * Models the sent-absences screen state as one of two Parcelable variants, a list of entries or
 * one detail with a loading flag, with @Parcelize generating the parcel code for each.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences

import android.os.Parcelable
import com.pelvovio.ced.newipasen.operations.student.absences.sentAbsenceDetail.SentAbsenceDetailViewEntity
import kotlinx.parcelize.Parcelize

sealed class SentAbsencesViewState : Parcelable {
    @Parcelize
    data class Absences(
        var data: List<SentAbsencesViewEntity> = emptyList()
    ) : SentAbsencesViewState()

    @Parcelize
    data class AbsenceDetail(
        var data: SentAbsenceDetailViewEntity? = null,
        var loading: Boolean = false
    ) : SentAbsencesViewState()
}
