/*
 * Failures of subject color reads and writes; Repository wraps the underlying RepositoryFailure,
 * while Know carries no data.
 */
package com.pelvovio.ced.domain.operations.subjectColor

import com.pelvovio.ced.domain.RepositoryFailure

sealed class SubjectColorFailure {
    data class Repository(val error: RepositoryFailure) : SubjectColorFailure()
    object Know: SubjectColorFailure()
}
