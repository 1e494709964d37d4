/*
 * Builds SaveUserName for Koin, handing it the SaveUserNameRepository resolved from the scope that
 * requests the use case.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.login.saveUserName.SaveUserName
import com.pelvovio.ced.domain.operations.login.saveUserName.SaveUserNameRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object SaveUserNameFactory: (Scope, DefinitionParameters) -> SaveUserName{
    /**
     * The definition parameters play no part in construction.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): SaveUserName {
        return SaveUserName(scope.get<SaveUserNameRepository>())
    }
}
