/*
 * Constructs the GetMarkListRemoteDataSource from the GetMarkListService and ResponseParse
 * resolved through the Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.marks.getMarkList.GetMarkListRemoteDataSource
import com.pelvovio.ced.data.operations.student.marks.getMarkList.GetMarkListService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMarkListRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, GetMarkListRemoteDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetMarkListRemoteDataSource {
        // Resolution happens on every invoke, so a missing definition for either type makes
        // scope.get throw.
        return GetMarkListRemoteDataSource(
            scope.get<GetMarkListService>(),
            scope.get<ResponseParse>()
        )
    }
}
