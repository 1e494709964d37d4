/*
 * Pairs one subject name with an Int color; the defaults are an empty name and color 0.
 */
package com.pelvovio.ced.domain.operations.subjectColor

data class SubjectColorItemBusiness(
    var subject: String = "",
    var color: Int = 0
)
