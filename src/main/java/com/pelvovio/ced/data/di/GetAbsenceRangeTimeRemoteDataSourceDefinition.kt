/*
 * Provides Koin with a GetAbsenceRangeTimeRemoteDataSource, resolving the
 * GetAbsenceRangeTImeService and the ResponseParse it needs from the calling scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.rangetime.GetAbsenceRangeTImeService
import com.pelvovio.ced.data.operations.student.absences.rangetime.GetAbsenceRangeTimeRemoteDataSource
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAbsenceRangeTimeRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, GetAbsenceRangeTimeRemoteDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetAbsenceRangeTimeRemoteDataSource {
        // Both dependencies are looked up at call time, so they must already be registered in a
        // scope visible from here.
        return GetAbsenceRangeTimeRemoteDataSource(
            scope.get<GetAbsenceRangeTImeService>(),
            scope.get<ResponseParse>()
        )
    }
}
