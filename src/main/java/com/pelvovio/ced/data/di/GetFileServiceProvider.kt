/*
 * Gives Koin a GetFileService whose methods are implemented by a Retrofit proxy over the scope's
 * "retrofit" client.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.downloads.getFile.GetFileService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetFileServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetFileService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetFileService {
        // Resolution happens at invoke time, so the Retrofit binding only has to exist when this
        // provider runs.
        val client = scope.get<Retrofit>(named("retrofit"))
        return client.create(GetFileService::class.java)
    }
}
