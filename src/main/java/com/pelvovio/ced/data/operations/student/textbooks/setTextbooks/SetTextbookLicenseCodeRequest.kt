/*
 * Request body carrying license codes for several books under one enrollment.
 */
package com.pelvovio.ced.data.operations.student.textbooks.setTextbooks

data class SetTextbookLicenseCodeRequest(
    val enrollment: String = "",
    val books: List<SetTextbookLicenseCodeItemRequest> = emptyList()
)
