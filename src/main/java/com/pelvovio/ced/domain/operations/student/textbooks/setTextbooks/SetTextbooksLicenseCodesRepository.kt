/*
 * Contract that the license-code use case calls; implementations return a TextBooksFailure or Unit
 * for the submitted enrollment and books.
 */
package com.pelvovio.ced.domain.operations.student.textbooks.setTextbooks

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.student.textbooks.TextBooksFailure

interface SetTextbooksLicenseCodesRepository {
    suspend fun setTextbooksLicenseCodes(input: SetTextbooksLicenseCodesInput): Either<TextBooksFailure, Unit>
}
