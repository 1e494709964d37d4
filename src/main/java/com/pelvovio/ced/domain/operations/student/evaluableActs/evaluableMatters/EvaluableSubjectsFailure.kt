/*
 * Failure type for the evaluable subjects lookup, holding either a wrapped repository failure or
 * an EvaluableSubjectsError.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters

import com.pelvovio.ced.domain.RepositoryFailure

sealed class EvaluableSubjectsFailure {
    data class Repository(val error : RepositoryFailure) : EvaluableSubjectsFailure()
    data class Know(val error : EvaluableSubjectsError ) : EvaluableSubjectsFailure()
}
