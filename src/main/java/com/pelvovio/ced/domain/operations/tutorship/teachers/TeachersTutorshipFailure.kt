/*
 * Failures from loading tutorship teachers; the only case wraps a repository error.
 */
package com.pelvovio.ced.domain.operations.tutorship.teachers

import com.pelvovio.ced.domain.RepositoryFailure

sealed class TeachersTutorshipFailure {
    data class Repository(val error: RepositoryFailure) : TeachersTutorshipFailure()
}
