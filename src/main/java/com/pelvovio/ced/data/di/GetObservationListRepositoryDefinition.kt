/*
 * Wires the observation-list repository for Koin by resolving its remote data source and the
 * remote executor from the supplied scope and constructing GetObservationListRepositoryImpl with
 * them.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.observations.GetObservationListRemoteDataSource
import com.pelvovio.ced.data.operations.student.observations.GetObservationListRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.observations.GetObservationListRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetObservationListRepositoryDefinition : Function2<Scope, DefinitionParameters, GetObservationListRepository> {
    /**
     * The DefinitionParameters argument is part of the Function2 signature that Koin expects; both
     * dependencies come from the scope alone, looked up by class with no qualifier.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetObservationListRepository {
        return GetObservationListRepositoryImpl(
            scope.get(
                GetObservationListRemoteDataSource::class,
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
