/*
 * Lets Koin build a GetMarkCompetencesRepository: invoke resolves
 * GetMarkCompetencesRemoteDataSource and RemoteDataSourceExecutor from its scope and passes them
 * to GetMarkCompetencesRepositoryImpl.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.marks.getMarkCompetences.GetMarkCompetencesRemoteDataSource
import com.pelvovio.ced.data.operations.student.marks.getMarkCompetences.GetMarkCompetencesRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.marks.getMarkCompetences.GetMarkCompetencesRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As an object implementing Function2<Scope, DefinitionParameters, T>, it fits Koin's definition
 * function type and keeps no state between calls.
 */
internal object GetMarkCompetencesRepositoryDefinition : Function2<Scope, DefinitionParameters, GetMarkCompetencesRepository> {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): GetMarkCompetencesRepository {
        return GetMarkCompetencesRepositoryImpl(
            scope.get<GetMarkCompetencesRemoteDataSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
    }
}
