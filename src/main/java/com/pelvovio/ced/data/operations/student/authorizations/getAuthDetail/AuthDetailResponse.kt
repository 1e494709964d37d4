package com.pelvovio.ced.data.operations.student.authorizations.getAuthDetail

import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.GetAuthDetailBusiness

data class AuthDetailResponse(
	var signature: Boolean?,
	var motive: String?,
	var signaturePeriod: String?,
	var activityPeriod: String?,
	var aluatpro: String?,
	var signatureDate: String?,
	var teacherName: String?,
	var detail: String?,
	var attachments: List<AttachementResponse>?,
	var periodEnded: Int?,
	var hasAmount: Boolean?,
	var amount: String?,
	var comments: String?,
	var authSign: Boolean?,
	var type: String?,
	var status: String?
) {
	/**
	 * Booleans default to false and strings to empty, and a null attachment list becomes empty.
	 */
	fun toDomain() : GetAuthDetailBusiness =
		GetAuthDetailBusiness(
			signature = signature ?: false,
			motive = motive ?: "",
			signaturePeriod = signaturePeriod ?: "",
			activityPeriod = activityPeriod ?: "",
			aluatpro = aluatpro ?: "",
			signatureDate = signatureDate ?: "",
			teacherName = teacherName ?: "",
			detail = detail ?: "",
			attachments = attachments?.map { it.toDomain() } ?: listOf(),
			periodEnded = (periodEnded ?: -1) == 1,
			hasAmount = hasAmount ?: false,
			amount = (amount?.toDoubleOrNull() ?.let { "Importe: ${String.format("%.2f", it)} \u20ac" } ?: ""),
			comments = comments ?: "",
			authSign = authSign ?: false,
			type = type ?: "",
			status = status ?: ""
		)
}
