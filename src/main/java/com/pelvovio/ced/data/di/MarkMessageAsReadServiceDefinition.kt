/*
 * Supplies Koin with the MarkMessageAsReadService client that the Retrofit instance named
 * "retrofit" generates.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.markMessageAsRead.MarkMessageAsReadService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class MarkMessageAsReadServiceDefinition(
    val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, MarkMessageAsReadService> {

    /**
     * Calls go through a proxy that Retrofit builds at runtime from the interface's annotations.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MarkMessageAsReadService =
        scope.get<Retrofit>(named("retrofit")).create<MarkMessageAsReadService>(MarkMessageAsReadService::class.java)
}
