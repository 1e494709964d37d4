/*
 * Holds one subject's competence items, with an empty list as the default.
 */
package com.pelvovio.ced.domain.operations.student.marks.getMarkCompetences

data class MarkCompetencesBusiness(
    val data: List<MarkCompetencesItemBusiness> = listOf()
)
