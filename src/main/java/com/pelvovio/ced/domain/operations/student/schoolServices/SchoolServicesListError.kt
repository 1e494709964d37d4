/*
 * Failure cases for listing school services; the only case is a fetch error.
 */
package com.pelvovio.ced.domain.operations.student.schoolServices

sealed class SchoolServicesListError {
    object GetSchoolServicesError : SchoolServicesListError()
}
