/*
 * Creates SaveTwoFactorAuthToken instances for Koin, one per injection.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.login.saveTwoFactorAuthToken.SaveTwoFactorAuthToken
import com.pelvovio.ced.domain.operations.login.saveTwoFactorAuthToken.SaveTwoFactorAuthTokenRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveTwoFactorAuthTokenFactory : (Scope, DefinitionParameters) -> SaveTwoFactorAuthToken {
    /**
     * Asks the scope for SaveTwoFactorAuthTokenRepository by explicit type and passes it as the
     * constructor's only argument; resolution fails if nothing binds that type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        SaveTwoFactorAuthToken(
            scope.get<SaveTwoFactorAuthTokenRepository>()
        )
}
