/*
 * Mutable input pairing a required enrollment with a nullable isActive flag.
 */
package com.pelvovio.ced.domain.operations.tutorship.fromEnrollment

data class TutorshipFromEnrollmentInput(var enrollment: String, var isActive: Boolean?)
