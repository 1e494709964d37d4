/*
 * Provides Koin with GetMarkCompetencesService, implemented by Retrofit on top of the client bound
 * under the "retrofit" qualifier in the current scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.marks.getMarkCompetences.GetMarkCompetencesService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetMarkCompetencesServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetMarkCompetencesService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetMarkCompetencesService {
        // A missing or differently named Retrofit binding makes Koin throw here rather than return
        // null.
        val client = scope.get<Retrofit>(named("retrofit"))
        return client.create(GetMarkCompetencesService::class.java)
    }
}
