/*
 * Gives Koin the observation list client, which Retrofit builds from GetObservationListService
 * using the "retrofit"-qualified instance found in the scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.observations.GetObservationListService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetObservationListServiceDefinition(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetObservationListService> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetObservationListService {
        // Koin resolves from the scope passed in, so the Retrofit lookup follows that scope's
        // bindings.
        return (scope.get<Retrofit>(named("retrofit")))
            .create(GetObservationListService::class.java)
    }

}
