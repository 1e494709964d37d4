/*
 * Holds a list of school service responses, empty when none are given.
 */
package com.pelvovio.ced.data.operations.student.schoolServices

data class SchoolServicesListResponse(
    var data: List<SchoolServiceResponse> = emptyList()
)
