/*
 * Wraps the scope's GetTextbookTokenRepository in a new GetTextbookToken for every injection.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.student.textbooks.getTextbookToken.GetTextbookToken
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbookToken.GetTextbookTokenRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTextbookTokenFactory : (Scope, DefinitionParameters) -> GetTextbookToken {
    /**
     * Note the lowercase b: GetTextbookToken and GetTextBooks are different types, and so are
     * their repositories.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GetTextbookToken(
            scope.get<GetTextbookTokenRepository>()
        )
}
