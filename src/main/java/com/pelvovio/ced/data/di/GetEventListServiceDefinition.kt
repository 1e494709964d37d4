/*
 * Supplies the event list client to Koin, generated by Retrofit from the GetEventListService
 * interface with the instance bound under the "retrofit" name.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.eventList.GetEventListService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetEventListServiceDefinition(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetEventListService> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetEventListService {
        // Resolution happens on each invoke, so the Retrofit binding must exist before this
        // service is first requested.
        return (scope.get<Retrofit>(named("retrofit")))
            .create(GetEventListService::class.java)
    }

}
