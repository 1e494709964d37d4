/*
 * Hands Koin a GetTagColorsService generated by the Retrofit instance bound under "retrofit".
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.colorTag.GetTagColorsService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetTagColorsServiceDefinition(
    val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetTagColorsService> {

    /**
     * The qualifier must match the one used where Retrofit is declared, or Koin throws when
     * resolving this service.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetTagColorsService =
        scope.get<Retrofit>(named("retrofit")).create<GetTagColorsService>(GetTagColorsService::class.java)
}
