/*
 * Use case that obtains a textbook token by handing its input straight to the repository and
 * returning that repository's Either, success or failure, as is.
 */
package com.pelvovio.ced.domain.operations.student.textbooks.getTextbookToken

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.student.textbooks.TextBooksFailure

/**
 * This use case allow to obtain a TextbookTokenBusiness
 */
class GetTextbookToken(
    private val repository: GetTextbookTokenRepository
): BaseUseCase<TextBooksFailure, TextbookTokenBusiness, GetTextbookTokenInput>() {
    override suspend fun run(
        params: GetTextbookTokenInput
    ): Either<TextBooksFailure, TextbookTokenBusiness> {
        // No validation or mapping happens here, so default inputs such as an empty enrollment or
        // idBookEnrollment of -1 reach the repository unchanged.
        return repository.getTextbookToken(params)
    }
}
