/*
 * Failure type for competence lookups; its one case wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.student.marks.getMarkCompetences

import com.pelvovio.ced.domain.RepositoryFailure

sealed class MarkCompetencesFailure {
    data class Repository(val error: RepositoryFailure): MarkCompetencesFailure()
}
