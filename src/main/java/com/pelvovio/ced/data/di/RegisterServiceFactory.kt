/*
 * Builds RegisterService for Koin using Retrofit's interface generation on the
 * "retrofit"-qualified instance.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.register.RegisterService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Factory class, used to provide a singleton instance of [RegisterService].
 */
internal class RegisterServiceFactory (private val configuration: DataKoinConfiguration): (Scope, DefinitionParameters) -> RegisterService {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterService {
        // A missing "retrofit" binding makes Koin throw here when the service is first resolved.
        return scope.get<Retrofit>(qualifier = named("retrofit")).create(RegisterService::class.java)
    }

}
