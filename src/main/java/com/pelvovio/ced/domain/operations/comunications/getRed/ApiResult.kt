/*
 * Holds a status code, message and URL, carried inside RedDataResult.
 */
package com.pelvovio.ced.domain.operations.comunications.getRed

data class ApiResult(
    val statusCode: Int,
    val message: String,
    val url: String
)
