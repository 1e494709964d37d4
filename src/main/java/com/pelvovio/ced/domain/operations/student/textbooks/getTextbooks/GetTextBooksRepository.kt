/*
 * Contract that the textbook-fetching use case calls; implementations return either a
 * TextBooksFailure or the textbooks for the given enrollment.
 */
package com.pelvovio.ced.domain.operations.student.textbooks.getTextbooks

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.student.textbooks.TextBooksFailure

interface GetTextBooksRepository {
    suspend fun getTextBooks(enrollment: String): Either<TextBooksFailure, TextBooksBusiness>
}
