/*
 * Gives Koin a NotificationDeviceRegisterService backed by the Retrofit registered as
 * "notificationsRetrofit", shared with the other notification service providers.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.notifications.NotificationDeviceRegisterService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class NotificationDeviceRegisterServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, NotificationDeviceRegisterService> {
    /**
     * The result sends requests through that named Retrofit's base URL and client; Koin throws if
     * no instance carries the qualifier.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): NotificationDeviceRegisterService =
        scope.get<Retrofit>(
            qualifier = named("notificationsRetrofit")
        ).create(NotificationDeviceRegisterService::class.java)
}
