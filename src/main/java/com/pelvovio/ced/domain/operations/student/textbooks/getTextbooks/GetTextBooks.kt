/*
 * Use case that fetches textbooks by passing its string parameter unchanged to a
 * GetTextBooksRepository and returning that repository's result.
 */
package com.pelvovio.ced.domain.operations.student.textbooks.getTextbooks

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.student.textbooks.TextBooksFailure

class GetTextBooks(
    private val getTextBooksRepository: GetTextBooksRepository
) : BaseUseCase<TextBooksFailure, TextBooksBusiness, String>() {

    /**
     * params becomes the repository's enrollment argument, with no validation, so an empty string
     * reaches it unchanged.
     */
    override suspend fun run(params: String): Either<TextBooksFailure, TextBooksBusiness> {
        return getTextBooksRepository.getTextBooks(params)
    }
}
