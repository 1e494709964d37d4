/*
 * Holds one stored subject name paired with its color integer.
 */
package com.pelvovio.ced.data.operations.subjectColor

data class SubjectColorItemResponse(
    val subject: String, val color: Int
)
