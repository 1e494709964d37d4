/*
 * Builds a LoginQRRemoteDataSource for Koin by resolving the LoginQRService and ResponseParse from
 * the scope and passing them to its constructor in that order. Any definition parameters are
 * ignored.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.loginQR.LoginQRRemoteDataSource
import com.pelvovio.ced.data.operations.loginQR.LoginQRService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginQRRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, LoginQRRemoteDataSource> {

    override fun invoke(scope: Scope, params: DefinitionParameters): LoginQRRemoteDataSource {
        val loginQRService = scope.get<LoginQRService>()
        val responseParse = scope.get<ResponseParse>()
        return LoginQRRemoteDataSource(loginQRService, responseParse)
    }
}
