/*
 * Hands Koin a GetTutorshipService generated by Retrofit from the client that the scope holds
 * under the "retrofit" name.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.tutorship.GetTutorshipService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetTutorshipServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetTutorshipService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetTutorshipService {
        // The qualifier must match the name used when Retrofit was registered, or the lookup
        // fails.
        val client = scope.get<Retrofit>(named("retrofit"))
        return client.create(GetTutorshipService::class.java)
    }
}
