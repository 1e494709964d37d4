/*
 * Maps the domain license-code input into the request body for the remote call. The first function
 * copies the enrollment and converts each book with the second function, keeping list order. An
 * empty book list gives an empty request list.
 */
@file:JvmName("SetTextbookLicenseCodeRequestKt")

package com.pelvovio.ced.data.operations.student.textbooks.setTextbooks

import com.pelvovio.ced.domain.operations.student.textbooks.setTextbooks.SetTextbooksLicenseCodesInput
import com.pelvovio.ced.domain.operations.student.textbooks.setTextbooks.SetTextbooksLicenseCodesItemInput

fun SetTextbooksLicenseCodesInput.toRequest(): SetTextbookLicenseCodeRequest {
    return SetTextbookLicenseCodeRequest(
        enrollment = enrollment,
        books = books.map { it.toRequest() }
    )
}

fun SetTextbooksLicenseCodesItemInput.toRequest(): SetTextbookLicenseCodeItemRequest {
    return SetTextbookLicenseCodeItemRequest(
        idBook = idBook,
        licenseCode = licenseCode
    )
}
