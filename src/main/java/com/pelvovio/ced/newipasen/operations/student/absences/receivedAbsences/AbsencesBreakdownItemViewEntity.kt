/*
 * One parcelable row of the breakdown: a subject and its absence count.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class AbsencesBreakdownItemViewEntity(
    val subject: String,
    val numberOfAbsences: Int
) : Parcelable
