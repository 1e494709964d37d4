/*
 * Parcelable display item that pairs a subject name with its color Int, so it can be put into
 * bundles.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvaluableSubjectItemViewEntity(
    val subject: String,
    val color: Int
) : Parcelable
