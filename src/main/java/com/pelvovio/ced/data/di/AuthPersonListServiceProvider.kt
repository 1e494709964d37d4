/*
 * Supplies Koin with an AuthPersonListService whose calls run through the qualified Retrofit
 * client held in the current scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.authPerson.AuthPersonListService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class AuthPersonListServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, AuthPersonListService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AuthPersonListService {
        val client = scope.get<Retrofit>(named("retrofit"))
        // Retrofit builds a new dynamic proxy for the interface on each invoke call and turns
        // every interface method into an HTTP call.
        return client.create(AuthPersonListService::class.java)
    }
}
