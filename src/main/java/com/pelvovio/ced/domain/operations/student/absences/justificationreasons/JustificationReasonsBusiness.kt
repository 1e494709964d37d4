/*
 * Wraps the reasons list, which defaults to null, so callers must check it.
 */
package com.pelvovio.ced.domain.operations.student.absences.justificationreasons

data class JustificationReasonsBusiness(
    val data: List<ReasonBusiness>? = null
)
