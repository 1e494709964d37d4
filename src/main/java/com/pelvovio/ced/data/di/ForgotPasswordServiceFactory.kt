/*
 * Produces ForgotPasswordService for Koin, using the Retrofit instance registered as "retrofit" so
 * the calls share its base URL and client.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.password.forgotPassword.ForgotPasswordService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Factory class, used to provide a singleton instance of [ForgotPasswordService].
 */
internal class ForgotPasswordServiceFactory (private val configuration: DataKoinConfiguration): (Scope, DefinitionParameters) -> ForgotPasswordService {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ForgotPasswordService {
        // The qualifier string must match the one used where that Retrofit is declared, or
        // resolution fails.
        return scope.get<Retrofit>(qualifier = named("retrofit")).create(ForgotPasswordService::class.java)
    }

}
