/*
 * Parcelable wrapper around the list of per-subject absence rows for the breakdown.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class AbsencesBreakdownViewEntity(
    val items: List<AbsencesBreakdownItemViewEntity>
) : Parcelable
