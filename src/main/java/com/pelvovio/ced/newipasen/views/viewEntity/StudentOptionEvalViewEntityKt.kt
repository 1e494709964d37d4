/*
 * Maps domain evaluations to display entities, marking which ones are numeric and which fall
 * inside the in-progress span.
 */
package com.pelvovio.ced.newipasen.views.viewEntity

import com.pelvovio.ced.domain.operations.student.marks.getMarkList.EvaluationBusiness

fun List<EvaluationBusiness>?.toStudentOptionPresentation():
        List<StudentOptionEvalViewEntity> {
    // Index of the last evaluation in progress; every evaluation up to it is marked as in progress
    val index: Int = if (this == null) {
        0
    } else {
        this.listIterator(this.size).run {
            var result = -1
            while (hasPrevious()) {
                if (previous().inProgress == true) {
                    // After previous() the cursor sits before the matched item, so nextIndex() is
                    // that item's position. For four items whose last in-progress one is at
                    // position 2, index is 2 and items 0 to 2 are flagged. If nothing matches, -1
                    // leaves every item unflagged.
                    result = nextIndex()
                    break
                }
            }
            result
        }
    }

   return this?.mapIndexed { i: Int, item ->
        StudentOptionEvalViewEntity(
            evaluation = item.evaluation,
            isNumeric = item.evaluation?.getOrNull(0)?.toString()?.toIntOrNull()?.let { true } ?: false,
            inProgress = i <= index
        )
    } ?: emptyList()
}
