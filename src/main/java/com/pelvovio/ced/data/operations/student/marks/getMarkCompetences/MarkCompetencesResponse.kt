/*
 * Wraps the competence entries of a mark; an absent list defaults to empty.
 */
package com.pelvovio.ced.data.operations.student.marks.getMarkCompetences

data class MarkCompetencesResponse(
    val data: List<MarkCompetencesItemResponse> = emptyList()
)
