/*
 * Builds the school-calendar repository for Koin from the calendar remote data source and remote
 * executor found in the resolving scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.center.getSchoolCalendar.GetSchoolCalendarRemoteDataSource
import com.pelvovio.ced.data.operations.center.getSchoolCalendar.GetSchoolCalendarRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.center.getSchoolCalendar.GetSchoolCalendarRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSchoolCalendarRepositoryDefinition: Function2<Scope, DefinitionParameters, GetSchoolCalendarRepository> {
    /**
     * Function2 over Scope and DefinitionParameters matches the Scope.(DefinitionParameters) -> T
     * shape Koin expects for a definition; parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSchoolCalendarRepository =
        GetSchoolCalendarRepositoryImpl(
            scope.get<GetSchoolCalendarRemoteDataSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
}
