/*
 * Provides MarkMessageAsFavoriteService to Koin as a client generated by the Retrofit instance
 * under the "retrofit" qualifier.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.markMessageAsFavorite.MarkMessageAsFavoriteService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class MarkMessageAsFavoriteServiceDefinition(
    val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, MarkMessageAsFavoriteService> {

    /**
     * It shares the named Retrofit with the other service definitions in this package, so they all
     * use one configuration.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MarkMessageAsFavoriteService =
        scope.get<Retrofit>(named("retrofit")).create<MarkMessageAsFavoriteService>(MarkMessageAsFavoriteService::class.java)
}
