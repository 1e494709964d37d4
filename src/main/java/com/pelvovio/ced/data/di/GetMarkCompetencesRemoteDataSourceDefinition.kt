/*
 * Builds the GetMarkCompetencesRemoteDataSource for Koin by fetching the matching service and the
 * ResponseParse from the same scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.marks.getMarkCompetences.GetMarkCompetencesRemoteDataSource
import com.pelvovio.ced.data.operations.student.marks.getMarkCompetences.GetMarkCompetencesService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMarkCompetencesRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, GetMarkCompetencesRemoteDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetMarkCompetencesRemoteDataSource {
        // The two dependencies are positional constructor arguments, so swapping their order would
        // not compile unless their types matched.
        return GetMarkCompetencesRemoteDataSource(
            scope.get<GetMarkCompetencesService>(),
            scope.get<ResponseParse>()
        )
    }
}
