/*
 * Gives Koin a GetWallService created from the Retrofit instance registered under the "retrofit"
 * qualifier.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.center.wall.GetWallService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetWallServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetWallService> {
    /**
     * The lookup fails in Koin when the "retrofit" name is not registered; create then yields a
     * proxy that implements the interface.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetWallService =
        scope.get<Retrofit>(qualifier = named("retrofit"))
            .create(GetWallService::class.java)
}
