/*
 * Failure type for the evaluable subjects lookup. It wraps either a repository failure or a known
 * domain error.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters

import com.pelvovio.ced.domain.RepositoryFailure

sealed class EvaluableMattersFailure {
    data class Repository(val error: RepositoryFailure): EvaluableMattersFailure()
    data class Know(val error: EvaluableMattersError): EvaluableMattersFailure()
}
