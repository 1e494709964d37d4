/*
 * Holds one record as a flat set of fields, with no logic of its own: absence and justification
 * details, signature data, tutor meeting times and status, and lists of tutorship messages and
 * attachments.
 */
package com.pelvovio.ced.domain.operations.home

import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.AttachmentFileTutorshipBusiness
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.MessageFromTutorshipBusiness

/**
 * Every property has a default, so an instance can be built empty and filled by assignment. Only
 * messages and attachments are val, fixed at construction. Some nullable fields default to null,
 * others to 0, "" or false, so callers must check for both.
 */
data class HomeActionBusiness(
    var typeaction: Int = 0,
    var typeActionName: String = "",
    var enrollment: String = "",
    var type: String = "",
    var subject: String = "",
    var dateabsence: String? = null,
    var motive: String = "",
    var typetext: String = "",
    var section: String = "",
    var filename: String = "",
    var codeabsence: Int = 0,
    var codejustification: String = "",
    var codemotive: String = "",
    var canjustified: Boolean = false,
    var observation: String = "",
    var url: String = "",
    var web: String = "",
    var startDate: String? = null,
    var endDate: String? = null,
    var signature: Boolean = false,
    var signaturePeriod: String = "",
    var aluatpro: String = "",
    var aluatprotut: String = "",
    var signatureDate: String = "",
    var tutor: String = "",
    var tutorMeetingId: Int? = 0,
    var teacher: String? = "",
    var date: String? = "",
    var startTime: String? = "",
    var endTime: String? = "",
    var isOnline: Boolean? = false,
    var statusCode: String? = "",
    var statusDescription: String? = "",
    var isActive: Boolean? = false,
    val messages: List<MessageFromTutorshipBusiness> = emptyList(),
    val attachments: List<AttachmentFileTutorshipBusiness> = emptyList()
)
