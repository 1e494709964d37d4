/*
 * Services-list failures: Repository wraps a RepositoryFailure, while Know wraps a
 * SchoolServicesListError.
 */
package com.pelvovio.ced.domain.operations.student.schoolServices

import com.pelvovio.ced.domain.RepositoryFailure

sealed class GetSchoolServicesListFailure {
	data class Repository(val error: RepositoryFailure) : GetSchoolServicesListFailure()
	data class Know(val error: SchoolServicesListError) : GetSchoolServicesListFailure()
}
