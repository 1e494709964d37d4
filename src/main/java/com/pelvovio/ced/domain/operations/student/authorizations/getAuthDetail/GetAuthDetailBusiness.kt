/*
 * Serializable, mutable record of one authorization's detail as the repository returns it,
 * covering signature state, periods, teacher, amount, attachments and status.
 */
package com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail

import java.io.Serializable

/**
 * Every field has a default, so an instance can be built with no arguments; amount is kept as text
 * next to the hasAmount flag.
 */
data class GetAuthDetailBusiness(
    var signature: Boolean = false,
    var motive: String = "",
    var signaturePeriod: String = "",
    var activityPeriod: String = "",
    var aluatpro: String = "",
    var signatureDate: String = "",
    var teacherName: String = "",
    var detail: String = "",
    var attachments: List<AttachementBusiness> = emptyList(),
    var periodEnded: Boolean = false,
    var hasAmount: Boolean = false,
    var amount: String = "",
    var comments: String = "",
    var authSign: Boolean = false,
    var type: String = "",
    var status: String = ""
) : Serializable
