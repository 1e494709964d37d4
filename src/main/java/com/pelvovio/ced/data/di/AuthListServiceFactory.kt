/*
 * Koin definition that builds an AuthListService by taking the Retrofit bound under the "retrofit"
 * qualifier and letting Retrofit generate the interface implementation.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.authorizations.getAuthList.AuthListService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Factory class, used to provide a singleton instance of [AuthListService].
 */
internal class AuthListServiceFactory(private val configuration: DataKoinConfiguration): (Scope, DefinitionParameters) -> AuthListService {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthListService {
        // Koin throws if nothing is bound under that exact qualifier name.
        return scope.get<Retrofit>(qualifier = named("retrofit")).create(AuthListService::class.java)
    }
}
