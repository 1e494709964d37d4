/*
 * Gives Koin a GetHomeNewsService by having the Retrofit registered as "retrofit" implement that
 * interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.home.news.GetHomeNewsService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetHomeNewsServiceProvider (
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetHomeNewsService> {
    /**
     * Lookup by qualifier means an unnamed Retrofit would not match; create returns a proxy whose
     * requests follow GetHomeNewsService's annotations.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetHomeNewsService  =
        scope.get<Retrofit>(qualifier = named("retrofit"))
            .create(GetHomeNewsService::class.java)
}
