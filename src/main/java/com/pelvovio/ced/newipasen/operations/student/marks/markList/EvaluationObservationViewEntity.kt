/*
 * Parcelable holder for an observation's text with its optional author and role.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markList

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvaluationObservationViewEntity(
    var observation: String,
    var author: String?,
    var role: String?,
): Parcelable
