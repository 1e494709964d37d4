/*
 * Holds an attachment's document type, name and URL, each nullable with an empty default.
 */
package com.pelvovio.ced.data.operations.tutorship.fromEnrollment

data class AttachmentFileTutorshipResponse(
    val tipodoc: String?="",
    val adj_name: String?="",
    val url: String?=""
)
