/*
 * Creates LoginService for Koin from the Retrofit that the scope holds under the "retrofit"
 * qualifier.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.login.login.LoginService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Factory class, used to provide a singleton instance of [LoginService].
 */
internal class LoginServiceFactory(private val configuration: DataKoinConfiguration): (Scope, DefinitionParameters) -> LoginService {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginService {
        // Retrofit implements the interface at runtime, turning each annotated method into a
        // request.
        return scope.get<Retrofit>(qualifier = named("retrofit")).create(LoginService::class.java)
    }
}
