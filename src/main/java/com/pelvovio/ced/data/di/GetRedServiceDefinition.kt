/*
 * Provides GetRedService to Koin as a Retrofit-generated implementation of that interface, taken
 * from the instance bound under "retrofit".
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.getRed.GetRedService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetRedServiceDefinition(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetRedService> {

    /**
     * In this expression body, the lookup and the proxy creation happen together on every call.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetRedService =
        (scope.get<Retrofit>(named("retrofit"))).create(GetRedService::class.java)
}
