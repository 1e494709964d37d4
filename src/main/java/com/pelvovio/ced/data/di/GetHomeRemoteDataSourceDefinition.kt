/*
 * Creates the GetHomeRemoteDataSource for Koin from the home service and the shared response
 * parser.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.home.GetHomeRemoteDataSource
import com.pelvovio.ced.data.operations.home.GetHomeService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetHomeRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, GetHomeRemoteDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetHomeRemoteDataSource {
        // scope.get throws when a dependency has no definition, so the whole construction fails
        // before any object is returned.
        return GetHomeRemoteDataSource(
            scope.get<GetHomeService>(),
            scope.get<ResponseParse>()
        )
    }
}
