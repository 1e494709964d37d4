/*
 * Delegates OkHttpClient construction to DataKoinConfiguration, passing it the scope's
 * InterceptorConnection and the Android context. The call fails unless an InterceptorConnection
 * definition is registered and Koin was started with an Android context.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.InterceptorConnection
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class OkHttpClientDefinition(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, OkHttpClient> {

    override fun invoke(scope: Scope, params: DefinitionParameters): OkHttpClient {
        return configuration.createOkHttpClient(
            scope.get<InterceptorConnection>(),
            scope.androidContext()
        )
    }

}
