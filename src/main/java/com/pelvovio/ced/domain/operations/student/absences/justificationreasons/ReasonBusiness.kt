/*
 * One reason: a numeric code and a description, both nullable with null defaults.
 */
package com.pelvovio.ced.domain.operations.student.absences.justificationreasons

data class ReasonBusiness(
    val code: Int? = null,
    val description: String? = null
)
