/*
 * Provides ModifyMyPasswordService to Koin by resolving the Retrofit named "retrofit" and
 * generating the service interface from it.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.password.modifyPassword.ModifyMyPasswordService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Factory class, used to provide a singleton instance of [ModifyMyPasswordService].
 */
internal class ModifyMyPasswordServiceFactory (private val configuration: DataKoinConfiguration): (Scope, DefinitionParameters) -> ModifyMyPasswordService {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ModifyMyPasswordService {
        // Requests go through whatever client and base URL that named Retrofit was configured
        // with.
        return scope.get<Retrofit>(qualifier = named("retrofit")).create(ModifyMyPasswordService::class.java)
    }

}
