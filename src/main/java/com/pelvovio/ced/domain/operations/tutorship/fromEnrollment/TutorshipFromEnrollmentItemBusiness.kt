/*
 * Holds one tutorship tied to an enrollment, with its messages and attachments, as a plain value
 * type.
 */
package com.pelvovio.ced.domain.operations.tutorship.fromEnrollment

/**
 * Every parameter has a default, so an instance can be built with no arguments; the nullable
 * fields then start as 0, empty string or false rather than null.
 */
data class TutorshipFromEnrollmentItemBusiness(
    val enrollment: Int? = 0,
    val id: Int? = 0,
    val teacher: String? = "",
    val subject: String? = "",
    val date: String? = "",
    val startTime: String? = "",
    val endTime: String? = "",
    val isOnline: Boolean? = false,
    val statusCode: String? = "",
    val statusDescription: String? = "",
    val isActive: Boolean? = false,
    val isManual: Boolean? = false,
    val url: String? = "",
    val messages: List<MessageFromTutorshipBusiness> = emptyList(),
    val attachments: List<AttachmentFileTutorshipBusiness> = emptyList()
)
