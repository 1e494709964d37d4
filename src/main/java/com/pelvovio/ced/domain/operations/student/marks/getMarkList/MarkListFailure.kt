/*
 * Failure type for mark-list operations, wrapping either a RepositoryFailure or one of the known
 * MarkListError cases.
 */
package com.pelvovio.ced.domain.operations.student.marks.getMarkList

import com.pelvovio.ced.domain.RepositoryFailure

sealed class MarkListFailure {
  data class Repository(val error: RepositoryFailure) : MarkListFailure()
  data class Known(val error: MarkListError) : MarkListFailure()
}
