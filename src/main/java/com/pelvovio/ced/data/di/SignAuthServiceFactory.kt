/*
 * Koin factory producing SignAuthService from the shared Retrofit registered as "retrofit" in the
 * scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.authorizations.signAuth.SignAuthService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Factory class, used to provide a singleton instance of [SignAuthService].
 */
internal class SignAuthServiceFactory(private val configuration: DataKoinConfiguration): (Scope, DefinitionParameters) -> SignAuthService {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignAuthService {
        // Changes to that Retrofit, such as its base URL or converters, apply to these calls as
        // well.
        return scope.get<Retrofit>(qualifier = named("retrofit")).create(SignAuthService::class.java)
    }
}
