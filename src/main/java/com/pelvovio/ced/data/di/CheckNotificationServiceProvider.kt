/*
 * Gives Koin a CheckNotificationService backed by the Retrofit registered as
 * "notificationsRetrofit", not the default "retrofit" instance.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.notifications.CheckNotificationService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class CheckNotificationServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, CheckNotificationService> {
    /**
     * Requests made through the result use whatever base URL and client that named Retrofit was
     * built with, so changing the qualifier changes where they go.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): CheckNotificationService = scope.get<Retrofit>(
        qualifier = named("notificationsRetrofit")
    ).create(CheckNotificationService::class.java)
}
