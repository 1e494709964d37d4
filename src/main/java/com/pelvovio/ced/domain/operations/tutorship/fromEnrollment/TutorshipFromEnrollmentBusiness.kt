/*
 * Wraps the list of tutorship items returned for an enrollment; the list is empty by default.
 */
package com.pelvovio.ced.domain.operations.tutorship.fromEnrollment

data class TutorshipFromEnrollmentBusiness(
    val data: List<TutorshipFromEnrollmentItemBusiness> = emptyList()
)
