/*
 * Builds GetHomeInstagramRemoteDataSource by resolving its network service and the shared response
 * parser from the Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.home.instagram.GetHomeInstagramRemoteDataSource
import com.pelvovio.ced.data.operations.home.instagram.GetHomeInstagramService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetHomeInstagramRemoteDataSourceProvider {
    /**
     * Both dependencies come from the same scope, so whatever scoping their definitions declare
     * also applies here.
     */
    operator fun invoke(scope: Scope, params: DefinitionParameters): GetHomeInstagramRemoteDataSource =
        GetHomeInstagramRemoteDataSource(
            scope.get<GetHomeInstagramService>(),
            scope.get<ResponseParse>()
        )
}
