/*
 * Gives Koin a GetHomeInstagramService backed by the Retrofit registered as "instagramRetrofit",
 * which is separate from the default "retrofit" instance.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.home.instagram.GetHomeInstagramService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetHomeInstagramServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetHomeInstagramService> {
    /**
     * Koin resolves the Retrofit by this qualifier and throws if none is registered; create then
     * returns a proxy that implements the interface.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetHomeInstagramService =
        scope.get<Retrofit>(
            qualifier = named("instagramRetrofit")
        ).create(GetHomeInstagramService::class.java)
}
