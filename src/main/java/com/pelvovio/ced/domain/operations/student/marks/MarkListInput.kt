/*
 * Carries the enrollment string, the only input that mark-list lookups take.
 */
package com.pelvovio.ced.domain.operations.student.marks

data class MarkListInput(
    val enrollment: String
)
