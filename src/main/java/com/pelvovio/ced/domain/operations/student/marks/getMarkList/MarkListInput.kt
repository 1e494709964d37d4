/*
 * Carries a single enrollment string as input for the mark-list operation.
 */
package com.pelvovio.ced.domain.operations.student.marks.getMarkList

data class MarkListInput(
    val enrollment: String,
)
