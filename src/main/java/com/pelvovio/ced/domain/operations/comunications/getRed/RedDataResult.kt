/*
 * Pairs a success flag with the ApiResult that RedResult carries.
 */
package com.pelvovio.ced.domain.operations.comunications.getRed

data class RedDataResult(
    val success: Boolean,
    val data: ApiResult
)
