/*
 * Produces the GetAbsenceRangeTimeRepository for Koin by handing GetAbsenceRangeTimeRepositoryImpl
 * its GetAbsenceRangeTimeRemoteDataSource and the RemoteDataSourceExecutor, both fetched from the
 * scope passed to invoke.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.rangetime.GetAbsenceRangeTimeRemoteDataSource
import com.pelvovio.ced.data.operations.student.absences.rangetime.GetAbsenceRangeTimeRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.absences.rangetime.GetAbsenceRangeTimeRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAbsenceRangeTimeRepositoryDefinition : Function2<Scope, DefinitionParameters, GetAbsenceRangeTimeRepository> {
    /**
     * definitionParameters is never read, so parameters supplied at lookup time have no effect on
     * the repository that is built.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): GetAbsenceRangeTimeRepository {

        return GetAbsenceRangeTimeRepositoryImpl(
            scope.get<GetAbsenceRangeTimeRemoteDataSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
    }
}
