/*
 * Wraps the list of competence rows, which is empty by default.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markCompetences

data class MarkCompetencesViewEntity(
	val data: List<MarkCompetencesItemViewEntity> = emptyList()
)
