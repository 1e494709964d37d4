package com.pelvovio.ced.domain.operations.student.textbooks.getTextbookToken

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.student.textbooks.TextBooksFailure

/**
 * Gets the token needed to open a textbook; any failure comes back as a TextBooksFailure on the
 * Either's left side.
 */
interface GetTextbookTokenRepository {

    /**
     * This method allow obtain a token to open a study book
     * @param input It needs the enrollment and idBook to make the request
     * @return Either a success with [TextbookTokenBusiness], or a [TextBooksFailure].
     */
    suspend fun getTextbookToken(
        input: GetTextbookTokenInput
    ): Either<TextBooksFailure, TextbookTokenBusiness>
}
