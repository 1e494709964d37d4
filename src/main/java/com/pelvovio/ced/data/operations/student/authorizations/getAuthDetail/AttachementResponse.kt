/*
 * Converts a nullable attachment record into its business form with non-null fields.
 */
package com.pelvovio.ced.data.operations.student.authorizations.getAuthDetail

import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.AttachementBusiness

data class AttachementResponse(
	var name: String?,
	var url: String?,
	var type: String?
) {
	/**
	 * Null fields become empty strings, and name fills attachmentsName.
	 */
	fun toDomain() : AttachementBusiness =
		AttachementBusiness(
			attachmentsName = name ?: "",
			url = url ?: "",
			type = type ?: ""
		)
}
