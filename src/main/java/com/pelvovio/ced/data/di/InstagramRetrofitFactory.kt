/*
 * Builds a separate Retrofit for Koin by handing the "juntaClient" OkHttpClient to the
 * configuration's Instagram-specific builder.
 */
package com.pelvovio.ced.data.di

import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Factory class, used to provide a singleton instance of [Retrofit].
 */
internal class InstagramRetrofitFactory(private val configuration: DataKoinConfiguration) : (Scope, DefinitionParameters) -> Retrofit {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Retrofit {
        // The HTTP client comes from Koin, so it must be registered before this Retrofit is first
        // requested.
        return configuration.createInstagramRetrofit(scope.get<OkHttpClient>(qualifier = named("juntaClient")))
    }

}
