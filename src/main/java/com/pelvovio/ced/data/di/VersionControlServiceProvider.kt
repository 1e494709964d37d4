/*
 * Gives Koin a VersionControlService created from the Retrofit instance registered under the
 * "retrofit" qualifier.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.login.versionControl.VersionControlService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class VersionControlServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, VersionControlService> {
    /**
     * Koin throws if no Retrofit carries this qualifier; otherwise create returns a proxy, so
     * requests use that instance's base URL and converters.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): VersionControlService = scope.get<Retrofit>(
        qualifier = named("retrofit")
    ).create(VersionControlService::class.java)
}
