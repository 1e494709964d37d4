/*
 * Parameters for a textbook token request; the defaults are empty strings and -1.
 */
package com.pelvovio.ced.domain.operations.student.textbooks.getTextbookToken

data class GetTextbookTokenInput(
    val enrollment: String = "",
    val idBook: String = "",
    val idBookEnrollment: Int = -1
)
