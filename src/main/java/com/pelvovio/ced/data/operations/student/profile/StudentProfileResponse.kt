package com.pelvovio.ced.data.operations.student.profile

/**
 * The type Student profile response.
 *
 * @property data
 */
data class StudentProfileResponse(
    var data: List<StudentProfileSection> = emptyList()
)
