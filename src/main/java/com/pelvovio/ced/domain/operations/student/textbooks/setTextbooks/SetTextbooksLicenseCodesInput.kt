/*
 * Request for the license-code update: one enrollment plus its book entries; both fields default
 * to empty.
 */
package com.pelvovio.ced.domain.operations.student.textbooks.setTextbooks

data class SetTextbooksLicenseCodesInput(
    val enrollment: String = "",
    val books: List<SetTextbooksLicenseCodesItemInput> = listOf()
)
