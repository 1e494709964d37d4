/*
 * Wraps the stored list of subject colors, defaulting to empty.
 */
package com.pelvovio.ced.data.operations.subjectColor

data class SubjectColorResponse(
    val data: List<SubjectColorItemResponse> = listOf()
)
