/*
 * Hands Koin a NewsService that Retrofit produces from the instance registered under the
 * "retrofit" qualifier.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.news.NewsService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class NewsServiceDefinition(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, NewsService> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): NewsService {
        // Retrofit's create returns a new proxy each time, so whether instances are shared depends
        // on how this definition is registered.
        return (scope.get<Retrofit>(named("retrofit")))
            .create(NewsService::class.java)
    }

}
