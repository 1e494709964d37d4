/*
 * Pairs one enrollment identifier with its display order in the saved enrollment personalization.
 */
package com.pelvovio.ced.data.operations.student.personalization

data class StudentEnrollmentPersonalizationItemResponse(
    val enrollment: String = "",
    val order: Int = 0
)
