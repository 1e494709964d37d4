/*
 * Gives Koin a GetHomeWallService built from the Retrofit instance registered under the "retrofit"
 * qualifier.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.home.wall.GetHomeWallService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetHomeWallServiceProvider (
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetHomeWallService> {
    /**
     * Koin throws if no Retrofit is registered under this name; otherwise create returns a proxy
     * whose requests follow GetHomeWallService's annotations.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetHomeWallService  =
        scope.get<Retrofit>(qualifier = named("retrofit"))
            .create(GetHomeWallService::class.java)
}
