/*
 * Supplies the event-list repository by resolving its remote data source and the remote executor
 * from the Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.eventList.GetEventListRemoteDataSource
import com.pelvovio.ced.data.operations.student.eventList.GetEventListRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.eventList.GetEventListRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetEventListRepositoryDefinition : Function2<Scope, DefinitionParameters, GetEventListRepository> {
    /**
     * The DefinitionParameters argument is ignored, so values supplied where the repository is
     * injected have no effect on the instance built here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetEventListRepository =
        GetEventListRepositoryImpl(scope.get<GetEventListRemoteDataSource>(), scope.get<RemoteDataSourceExecutor>())
}
