/*
 * Wraps the token payload under a single data field.
 */
package com.pelvovio.ced.data.operations.student.textbooks.getTextbookToken

data class TextbookTokenResponse(val data: TextbookTokenDataResponse)
