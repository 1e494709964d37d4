package com.pelvovio.ced.data.operations.home

import com.pelvovio.ced.data.operations.tutorship.fromEnrollment.AttachmentFileTutorshipResponse
import com.pelvovio.ced.data.operations.tutorship.fromEnrollment.MessageFromTutorshipResponse
import com.pelvovio.ced.data.operations.tutorship.fromEnrollment.toDomain
import com.pelvovio.ced.domain.operations.home.HomeActionBusiness

/**
 * Every constructor parameter has a default, so the class can be built with no arguments. The
 * scalar fields are var and can be changed after construction, while messages and adjuntos are
 * val. Only web, messages and adjuntos are non-null; they start as an empty string and empty
 * lists.
 */
data class HomeActionResponse (
    var typeaction: Int? = null,
    var typeActionName: String? = null,
    var enrollment: String? = null,
    var type: String? = null,

    var subject: String? = null,

    var dateabsence: String? = null,
    var motive: String? = null,
    var typetext: String? = null,

    var section: String? = null,
    var filename: String? = null,

    var codeabsence: Int? = null,
    var codejustification: String? = null,
    var codemotive: String? = null,
    var canjustified: Boolean? = null,
    var observation: String? = null,
    var url: String? = null,
    var web: String = "",
    var startDate: String? = null,
    var endDate: String? = null,
    var signature: Boolean? = null,
    var signaturePeriod: String? = null,
    var aluatpro: String? = null,
    var aluatprotut: String? = null,
    var signatureDate: String? = null,
    var tutor: String? = null,

    var tutorMeetingId: Int? = null,
    var teacher: String? = null,
    var date: String? = null,
    var start_time: String? = null,
    var end_time: String? = null,
    var isOnline: Boolean? = null,

    var statusCode: String? = null,
    var statusDescription: String? = null,
    var isActive: Boolean? = null,
    val messages: List<MessageFromTutorshipResponse> = emptyList(),
    val adjuntos: List<AttachmentFileTutorshipResponse> = emptyList()
) {

        /**
         * Builds a new HomeActionBusiness on each call. Missing numbers become 0 and missing
         * booleans become false, so a sent 0 or false looks the same as an absent one. For
         * example, typeaction=null and canjustified=null give typeaction 0 and canjustified false.
         * start_time and end_time are renamed to startTime and endTime. web is passed unchanged.
         * The two lists are mapped element by element in their original order, and an empty list
         * stays empty.
         */
        fun toDomain(): HomeActionBusiness {

            // Text fields are passed through orEmpty(), so an absent field such as subject or
            // tutor reaches the business model as an empty string. Only the fields passed without
            // orEmpty() or a default (dateabsence, startDate, endDate, the meeting and status
            // fields) keep a real null.
            return HomeActionBusiness(
                typeaction = typeaction ?: 0,
                typeActionName = typeActionName.orEmpty(),
                enrollment = enrollment.orEmpty(),
                type = type.orEmpty(),

                subject = subject.orEmpty(),

                dateabsence = dateabsence,
                motive = motive.orEmpty(),
                typetext = typetext.orEmpty(),

                section = section.orEmpty(),
                filename = filename.orEmpty(),

                codeabsence = codeabsence ?: 0,
                codejustification = codejustification.orEmpty(),
                codemotive = codemotive.orEmpty(),
                canjustified = canjustified ?: false,
                observation = observation.orEmpty(),

                url = url.orEmpty(),
                web = web,

                startDate = startDate,
                endDate = endDate,

                signature = signature ?: false,
                signaturePeriod = signaturePeriod.orEmpty(),
                aluatpro = aluatpro.orEmpty(),
                aluatprotut = aluatprotut.orEmpty(),
                signatureDate = signatureDate.orEmpty(),
                tutor = tutor.orEmpty(),
                tutorMeetingId = tutorMeetingId,
                teacher = teacher,
                date = date,
                startTime = start_time,
                endTime = end_time,
                isOnline = isOnline,

                statusCode = statusCode,
                statusDescription = statusDescription,
                isActive = isActive,

                messages = messages.map{ it.toDomain() },
                attachments = adjuntos.map{ it.toDomain() }
            )
    }
}
