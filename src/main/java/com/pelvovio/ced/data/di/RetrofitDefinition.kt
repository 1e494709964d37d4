/*
 * Creates the Retrofit instance by handing a qualified OkHttpClient to
 * DataKoinConfiguration.createRetrofit.
 */
package com.pelvovio.ced.data.di

import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class RetrofitDefinition(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, Retrofit> {

    override fun invoke(scope: Scope, params: DefinitionParameters): Retrofit {
        // Only an OkHttpClient registered under the juntaClient qualifier satisfies this lookup.
        // An unqualified OkHttpClient definition would not be found here.
        val okHttpClient = scope.get<OkHttpClient>(named("juntaClient"))

        return configuration.createRetrofit(okHttpClient)
    }
}
