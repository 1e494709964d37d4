/*
 * Holds the enrollment value used when requesting a school's services list.
 */
package com.pelvovio.ced.data.operations.student.schoolServices

data class SchoolServicesListRequest(
    var enrollment: String = String.toString()
)
