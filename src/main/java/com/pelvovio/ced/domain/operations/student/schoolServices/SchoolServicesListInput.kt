/*
 * Request parameters for listing school services; enrollment is mutable and defaults to empty.
 */
package com.pelvovio.ced.domain.operations.student.schoolServices

data class SchoolServicesListInput(
    var enrollment: String = "",
)
