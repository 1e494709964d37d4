/*
 * Maps domain competence results to view entities. Each item's description, score and pass flag
 * are copied field by field, and the list order is kept.
 */
@file:JvmName("MarkCompetencesViewEntityKt")

package com.pelvovio.ced.newipasen.operations.student.marks.markCompetences

import com.pelvovio.ced.domain.operations.student.marks.getMarkCompetences.MarkCompetencesBusiness
import com.pelvovio.ced.domain.operations.student.marks.getMarkCompetences.MarkCompetencesItemBusiness

fun MarkCompetencesBusiness.toPresentation(): MarkCompetencesViewEntity {
	// Empty business data gives an empty list, not null.
	return MarkCompetencesViewEntity(data = this.data.map { it.toPresentation() })
}

fun MarkCompetencesItemBusiness.toPresentation(): MarkCompetencesItemViewEntity {
	return MarkCompetencesItemViewEntity(
		description = this.description,
		score = this.score,
		hasPassed = this.hasPassed
	)
}
