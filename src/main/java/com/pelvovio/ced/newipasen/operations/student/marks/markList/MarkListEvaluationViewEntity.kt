/*
 * Parcelable evaluation entry for the mark list, with its in-progress, active and final flags and
 * its item rows.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markList

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarkListEvaluationViewEntity (
    var evaluation: String,
    var inProgress: Boolean,
    var isActive: Boolean,
    var isFinal: Boolean,
    var itemList: List<MarkListItemViewEntity>
): Parcelable
