/*
 * Gives Koin a GetAlertsService created from the Retrofit instance registered under the "retrofit"
 * qualifier.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.getAlerts.GetAlertsService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetAlertsServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetAlertsService> {
    /**
     * The result is a Retrofit proxy, so the request shape comes from GetAlertsService's
     * annotations and the base URL from the named Retrofit instance.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetAlertsService =
        scope.get<Retrofit>(
            qualifier = named("retrofit")
        ).create(GetAlertsService::class.java)
}
