/*
 * Produces the GetHomeService client for Koin by having the qualified Retrofit instance implement
 * its interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.home.GetHomeService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetHomeServiceDefinition(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetHomeService> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetHomeService {
        // The returned proxy turns each interface method call into an HTTP request through that
        // Retrofit instance.
        return (scope.get<Retrofit>(named("retrofit")))
            .create(GetHomeService::class.java)
    }

}
