/*
 * Carries the enrollment string that selects which profile the repository loads.
 */
package com.pelvovio.ced.domain.operations.student.profile

data class StudentProfileInput(
    val enrollment: String
)
