/*
 * Holds the screen's only state variant as a parcelable, mutable data class: loading flag,
 * presented evaluations and the raw business data.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markList

import android.os.Parcelable
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.MarkListBusiness
import kotlinx.parcelize.Parcelize

sealed class MarkListViewState : Parcelable {

    @Parcelize
    data class Evaluations(
            var loading: Boolean = false,
            var data: List<MarkListEvaluationViewEntity>? = null,

            //Domain
            var dataBusiness: MarkListBusiness? = null
    ) : MarkListViewState()
}
