/*
 * Pairs one book id with the license code to store for it.
 */
package com.pelvovio.ced.domain.operations.student.textbooks.setTextbooks

data class SetTextbooksLicenseCodesItemInput(
    val idBook: String = "",
    val licenseCode: String = ""
)
