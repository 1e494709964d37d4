/*
 * Produces the schedule repository when Koin calls this definition, combining the scope's
 * GetScheduleRemoteDataSource with its RemoteDataSourceExecutor inside GetScheduleRepositoryImpl.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.schedule.GetScheduleRemoteDataSource
import com.pelvovio.ced.data.operations.student.schedule.GetScheduleRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.schedule.GetScheduleRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetScheduleRepositoryDefinition : Function2<Scope, DefinitionParameters, GetScheduleRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetScheduleRepository {
        // Each call builds a fresh implementation object, while the dependencies are whatever
        // instances the scope's own definitions supply for those two classes.
        return GetScheduleRepositoryImpl(
            scope.get(
                GetScheduleRemoteDataSource::class,
                null,
                null
            ),
            scope.get(
                RemoteDataSourceExecutor::class,
                null,
                null
            )
        )
    }
}
