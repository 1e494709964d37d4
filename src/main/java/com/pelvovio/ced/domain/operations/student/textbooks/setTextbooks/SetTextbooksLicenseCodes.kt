/*
 * Use case that submits textbook license codes by passing its input unchanged to a
 * SetTextbooksLicenseCodesRepository and returning that repository's result.
 */
package com.pelvovio.ced.domain.operations.student.textbooks.setTextbooks

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.student.textbooks.TextBooksFailure

class SetTextbooksLicenseCodes(
    private val repository: SetTextbooksLicenseCodesRepository
) : BaseUseCase<TextBooksFailure, Unit, SetTextbooksLicenseCodesInput>() {

    /**
     * The non-failure side is Unit, so callers get no data back beyond whether a TextBooksFailure
     * occurred.
     */
    override suspend fun run(params: SetTextbooksLicenseCodesInput): Either<TextBooksFailure, Unit> {
        return repository.setTextbooksLicenseCodes(params)
    }

}
