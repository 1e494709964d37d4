package com.pelvovio.ced.newipasen.operations.student.marks.markCompetences.bottomSheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The sheet's only state is a Parcelable Detail holding a mutable title and body, both defaulting
 * to empty.
 */
sealed class MarkCompetencesInfoState : Parcelable {
    @Parcelize
    data class Detail(var title: String = "", var body: String = "") : MarkCompetencesInfoState()
}
