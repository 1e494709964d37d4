/*
 * Supplies a second Retrofit to Koin, built by the configuration's notifications builder on top of
 * the "juntaClient" OkHttpClient.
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
internal class NotificationsRetrofitFactory(private val configuration: DataKoinConfiguration) : (Scope, DefinitionParameters) -> Retrofit {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Retrofit {
        // Reuses the same named client as the Instagram Retrofit, so both share its interceptors
        // and settings.
        return configuration.createNotificationsRetrofit(scope.get<OkHttpClient>(qualifier = named("juntaClient")))
    }

}
