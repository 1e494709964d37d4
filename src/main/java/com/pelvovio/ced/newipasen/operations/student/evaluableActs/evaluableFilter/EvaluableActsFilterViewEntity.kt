/*
 * Turns subject list items into unselected filter entries, keeping one entry per subject name.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableFilter

import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableSubjectItemViewEntity

fun List<EvaluableSubjectItemViewEntity>.toPresentationFilter(): List<EvaluableActsFilterSubjectViewEntity> {
    // The inner map runs over the whole list for each item, so 3 items produce 9 entries before
    // deduplication.
    return this.flatMap { data ->
        this.map {
            EvaluableActsFilterSubjectViewEntity(
                name = data.subject,
                color = data.color,
                isSelected = false
            )
        }
    }.distinctBy {
        // Only the first entry per name is kept, so its color wins over later duplicates.
        it.name
    }
}
