/*
 * Wraps the list of tutorship records, and data defaults to empty.
 */
package com.pelvovio.ced.data.operations.tutorship.fromEnrollment

data class TutorshipFromEnrollmentResponse(
    val data: List<TutorshipFromEnrollmentItemResponse> = emptyList(),
)
