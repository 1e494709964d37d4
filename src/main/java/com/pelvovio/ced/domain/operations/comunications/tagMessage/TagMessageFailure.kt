/*
 * Tagging failures: a service error with a code and message, or a wrapped repository error.
 */
package com.pelvovio.ced.domain.operations.comunications.tagMessage

import com.pelvovio.ced.domain.RepositoryFailure

sealed class TagMessageFailure {
  data class ServiceError(val code: Int, val message: String): TagMessageFailure()
  data class Repository(val error: RepositoryFailure) : TagMessageFailure()
}
