/*
 * Converts the competence response into its domain counterparts. Each item's description, score
 * and pass flag are copied one to one.
 */
package com.pelvovio.ced.data.operations.student.marks.getMarkCompetences

import com.pelvovio.ced.domain.operations.student.marks.getMarkCompetences.MarkCompetencesBusiness
import com.pelvovio.ced.domain.operations.student.marks.getMarkCompetences.MarkCompetencesItemBusiness

/**
 * Item order is kept, and an empty list maps to an empty list.
 */
fun MarkCompetencesResponse.toDomain() = MarkCompetencesBusiness(
    data = data.map { it.toDomain() }
)

private fun MarkCompetencesItemResponse.toDomain() = MarkCompetencesItemBusiness(
    description = description,
    score = score,
    hasPassed = hasPassed
)
