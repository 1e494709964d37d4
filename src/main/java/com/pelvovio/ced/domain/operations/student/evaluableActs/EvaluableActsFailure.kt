/*
 * Failure type for evaluable-acts lookups; its one case wraps a repository failure.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs

import com.pelvovio.ced.domain.RepositoryFailure

sealed class EvaluableActsFailure {

    data class Repository(val error: RepositoryFailure) : EvaluableActsFailure()

}
