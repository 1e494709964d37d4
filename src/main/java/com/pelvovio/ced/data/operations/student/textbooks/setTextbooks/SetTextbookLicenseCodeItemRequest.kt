/*
 * Pairs one book id with the license code submitted for it.
 */
package com.pelvovio.ced.data.operations.student.textbooks.setTextbooks

data class SetTextbookLicenseCodeItemRequest(
    val idBook: String = "",
    val licenseCode: String = ""
)
