/*
 * Attachment data whose three nullable fields all default to an empty string.
 */
package com.pelvovio.ced.domain.operations.tutorship.fromEnrollment

data class AttachmentFileTutorshipBusiness(
    val docType: String? = "",
    val adjName: String? = "",
    val url: String? = ""
)
