/*
 * Failure type for mark-list calls; its one case wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.student.marks.getMarkCall

import com.pelvovio.ced.domain.RepositoryFailure

sealed class MarkCallFailure {
    data class Repository(val error: RepositoryFailure): MarkCallFailure()
}
