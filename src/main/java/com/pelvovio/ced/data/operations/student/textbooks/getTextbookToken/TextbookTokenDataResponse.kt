/*
 * Holds the token payload fields; missing ones default to empty or -1.
 */
package com.pelvovio.ced.data.operations.student.textbooks.getTextbookToken

data class TextbookTokenDataResponse(
    val url: String = "",
    val parameters: String = "",
    val idBookEnrollment: Int = -1
)
