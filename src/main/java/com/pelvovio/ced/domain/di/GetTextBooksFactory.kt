/*
 * Creates a new GetTextBooks each time Koin resolves one.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.student.textbooks.getTextbooks.GetTextBooks
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbooks.GetTextBooksRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTextBooksFactory : (Scope, DefinitionParameters) -> GetTextBooks {
    /**
     * The explicit type argument means the binding must be registered for GetTextBooksRepository
     * itself, not only for some implementing class.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GetTextBooks(
            scope.get<GetTextBooksRepository>()
        )
}
