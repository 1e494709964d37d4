/*
 * Gives Koin a DeleteTokenNotificationService built from the Retrofit instance registered as
 * "notificationsRetrofit".
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.notifications.DeleteTokenNotificationService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class DeleteTokenNotificationServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, DeleteTokenNotificationService> {
    /**
     * The qualifier is passed by position here, which is the same as naming it; the lookup fails
     * if no Retrofit is registered under that name, and create then builds the interface proxy.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): DeleteTokenNotificationService =
        scope.get<Retrofit>(
            named("notificationsRetrofit")
        ).create(DeleteTokenNotificationService::class.java)
}
