package com.pelvovio.ced.data.operations.comunications.getRed

import com.pelvovio.ced.domain.operations.comunications.getRed.ApiResult
import com.pelvovio.ced.domain.operations.comunications.getRed.RedDataResult
import com.pelvovio.ced.domain.operations.comunications.getRed.RedResult

data class RedResponse(
	val statusCode: Int,
	val message: String?,
	val url: String?
) {
	/**
	 * Only status 200 counts as success, so 204 gives isSuccess false. A null message or url
	 * becomes an empty string.
	 */
	fun toDomain(): RedResult {
		// Construir el objeto 'ApiResult'
		val apiResult = ApiResult(
			statusCode = this.statusCode,
			message = this.message ?: "",
			url = this.url ?: ""
		)

		// Construir el objeto 'data' con el objeto 'ApiResult' y el indicador de éxito
		val redDataResult = RedDataResult(
			success = this.statusCode == 200,
			data = apiResult
		)

		// Construir el objeto 'RedResult'
		return RedResult(
			data = redDataResult
		)
	}
}
