/*
 * One competence entry of a mark; every field defaults to an empty string or false.
 */
package com.pelvovio.ced.data.operations.student.marks.getMarkCompetences

data class MarkCompetencesItemResponse(
    val description: String="",
    val score: String="",
    val hasPassed: Boolean = false
)
