/*
 * Parcelable detail screen state: its one variant holds a mutable, nullable list of detail items.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableDetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class EvaluableActDetailViewState : Parcelable {
    @Parcelize data class EvaluableActDetail(
        var item: List<EvaluableActDetailItemViewEntity>? = null
    ) : EvaluableActDetailViewState()
}
