/*
 * Produces the GetTagsService HTTP client for Koin from the Retrofit instance named "retrofit".
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.getTags.GetTagsService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetTagsServiceDefinition(
    val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetTagsService> {

    /**
     * The lookup uses the scope Koin passes in, so it sees whatever Retrofit that scope can reach.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetTagsService =
        scope.get<Retrofit>(named("retrofit")).create<GetTagsService>(GetTagsService::class.java)
}
