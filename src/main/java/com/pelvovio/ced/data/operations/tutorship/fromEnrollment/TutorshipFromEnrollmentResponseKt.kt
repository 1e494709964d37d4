/*
 * Extension functions map the tutorship response types to their domain counterparts from the top
 * down. The wrapper maps each item, and each item maps its messages and adjuntos, so one call
 * converts a whole response.
 */
@file:JvmName("TutorshipFromEnrollmentResponseKt")

package com.pelvovio.ced.data.operations.tutorship.fromEnrollment

import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.AttachmentFileTutorshipBusiness
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.MessageFromTutorshipBusiness
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.TutorshipFromEnrollmentBusiness
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.TutorshipFromEnrollmentItemBusiness

fun MessageFromTutorshipResponse.toDomain(): MessageFromTutorshipBusiness = MessageFromTutorshipBusiness(
    isSender,
    message
)

fun AttachmentFileTutorshipResponse.toDomain() = AttachmentFileTutorshipBusiness(
    tipodoc,
    adj_name,
    url
)

/**
 * Scalars pass through by position with nulls kept, so the argument order must match the
 * TutorshipFromEnrollmentItemBusiness constructor, and empty lists map to empty lists.
 */
fun TutorshipFromEnrollmentItemResponse.toDomain(): TutorshipFromEnrollmentItemBusiness = TutorshipFromEnrollmentItemBusiness(
    enrollment, id, teacher, subject, f_tut, start_time, end_time,
    is_Online, statusCode, statusDescription, is_Active, is_Manual, url,
    messages.map { it.toDomain() },
    adjuntos.map { it.toDomain() }
)

fun TutorshipFromEnrollmentResponse.toDomain(): TutorshipFromEnrollmentBusiness = TutorshipFromEnrollmentBusiness(
    data.map { it.toDomain() }
)
