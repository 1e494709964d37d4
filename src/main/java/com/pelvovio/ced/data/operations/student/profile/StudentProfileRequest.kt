package com.pelvovio.ced.data.operations.student.profile

/**
 * The type Student profile request.
 *
 * @property enrollment
 */
data class StudentProfileRequest(val enrollment: String) {}
