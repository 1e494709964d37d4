/*
 * Provides InfoSessionService to Koin as a Retrofit-generated implementation backed by the
 * qualified client from the scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.infoSession.getInfoSession.InfoSessionService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class InfoSessionServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, InfoSessionService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): InfoSessionService {
        val client = scope.get<Retrofit>(named("retrofit"))
        // Each invoke builds a new proxy, and Retrofit parses each method's annotations on its
        // first call unless eager validation is enabled.
        return client.create(InfoSessionService::class.java)
    }
}
