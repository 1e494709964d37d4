/*
 * Supplies Koin with an AuthPersonEditService by having the scope's Retrofit instance generate a
 * proxy for that interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.authPerson.AuthPersonEditService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class AuthPersonEditServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, AuthPersonEditService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AuthPersonEditService {
        // The lookup uses the "retrofit" qualifier, and Koin throws if no Retrofit is bound under
        // that name.
        val client = scope.get<Retrofit>(named("retrofit"))
        return client.create(AuthPersonEditService::class.java)
    }
}
