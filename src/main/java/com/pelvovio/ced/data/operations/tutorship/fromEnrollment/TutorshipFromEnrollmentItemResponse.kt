/*
 * Holds one tutorship record in the data layer as nullable scalar fields plus message and
 * attachment lists.
 */
package com.pelvovio.ced.data.operations.tutorship.fromEnrollment

/**
 * Defaults fill only omitted arguments, so an explicit null stays null, whereas messages and
 * adjuntos are non-null lists.
 */
data class TutorshipFromEnrollmentItemResponse(
    val enrollment: Int? = 0,
    val id: Int? = 0,
    val teacher: String? = "",
    val subject: String? = "",
    val f_tut: String? = "",
    val start_time: String? = "",
    val end_time: String? = "",
    val is_Online: Boolean? = false,
    val statusCode: String? = "",
    val statusDescription: String? = "",
    val is_Active: Boolean? = false,
    val is_Manual: Boolean? = false,
    val url: String? = "",
    val messages: List<MessageFromTutorshipResponse> = emptyList(),
    val adjuntos: List<AttachmentFileTutorshipResponse> = emptyList()
)
