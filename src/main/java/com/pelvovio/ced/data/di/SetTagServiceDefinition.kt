/*
 * Supplies SetTagService to Koin by creating it from the Retrofit instance bound under "retrofit".
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.setTag.SetTagService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class SetTagServiceDefinition(
    val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, SetTagService> {

    /**
     * The returned object implements SetTagService through a Retrofit-generated dynamic proxy.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetTagService =
        scope.get<Retrofit>(named("retrofit")).create<SetTagService>(SetTagService::class.java)
}
