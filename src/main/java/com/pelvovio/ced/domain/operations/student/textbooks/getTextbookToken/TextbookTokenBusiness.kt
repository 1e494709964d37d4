/*
 * Token result holding a url, its parameters and the book-enrollment id, which defaults to -1.
 */
package com.pelvovio.ced.domain.operations.student.textbooks.getTextbookToken

data class TextbookTokenBusiness(
    val url: String = "",
    val parameters: String = "",
    val idBookEnrollment: Int = -1
)
