/*
 * Declares the data source that GetMarkCompetences queries for competences by subject code.
 */
package com.pelvovio.ced.domain.operations.student.marks.getMarkCompetences

import com.pelvovio.ced.commons.data.types.Either

interface GetMarkCompetencesRepository {
    suspend fun getMarkCompetences(subjectCode: Int): Either<MarkCompetencesFailure, MarkCompetencesBusiness>
}
