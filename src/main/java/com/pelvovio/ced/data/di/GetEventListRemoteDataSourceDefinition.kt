/*
 * Assembles the GetEventListRemoteDataSource from the GetEventListService and ResponseParse found
 * in the Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.eventList.GetEventListRemoteDataSource
import com.pelvovio.ced.data.operations.student.eventList.GetEventListService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetEventListRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, GetEventListRemoteDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetEventListRemoteDataSource {
        // Argument order follows the constructor, with the service first and the parser second.
        return GetEventListRemoteDataSource(
            scope.get<GetEventListService>(),
            scope.get<ResponseParse>()
        )
    }
}
