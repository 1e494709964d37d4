/*
 * One competence result with a text score and a pass flag, all fields defaulted.
 */
package com.pelvovio.ced.domain.operations.student.marks.getMarkCompetences

data class MarkCompetencesItemBusiness(
    val description: String = "",
    val score: String = "",
    val hasPassed: Boolean = false
)
