/*
 * Parcelable screen state for the absences breakdown, carrying an optional breakdown entity that
 * may be null.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AbsencesBreakdownViewState: Parcelable {
    @Parcelize
    data class AbsencesBreakdown(var data: AbsencesBreakdownViewEntity? = null): AbsencesBreakdownViewState()
}
