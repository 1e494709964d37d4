/*
 * Failures from fetching scholarships: either a wrapped repository failure or a known scholarship
 * error.
 */
package com.pelvovio.ced.domain.operations.student.management.scholarships

import com.pelvovio.ced.domain.RepositoryFailure

sealed class GetScholarshipsFailure {
    data class Repository(val error: RepositoryFailure) : GetScholarshipsFailure()
    data class Known(val error: ScholarshipsError) : GetScholarshipsFailure()
}
