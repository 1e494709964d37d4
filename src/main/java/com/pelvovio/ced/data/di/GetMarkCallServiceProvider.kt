/*
 * Produces GetMarkCallService for Koin by resolving the qualified Retrofit client and letting it
 * implement the service interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.marks.markCall.GetMarkCallService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetMarkCallServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetMarkCallService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetMarkCallService {
        val client = scope.get<Retrofit>(named("retrofit"))
        // Nothing is cached here, so each invoke returns a fresh proxy.
        return client.create(GetMarkCallService::class.java)
    }
}
