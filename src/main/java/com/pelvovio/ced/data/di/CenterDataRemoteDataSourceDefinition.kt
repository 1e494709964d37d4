/*
 * Builds a CenterDataRemoteDataSource for Koin from the service and response parser registered in
 * the given scope, and ignores any definition parameters passed in.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.center.data.CenterDataRemoteDataSource
import com.pelvovio.ced.data.operations.center.data.CenterDataService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CenterDataRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, CenterDataRemoteDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CenterDataRemoteDataSource {
        // The declared type picks the binding, because get resolves by its reified type; Koin
        // throws here if that type is not registered.
        val service: CenterDataService = scope.get()
        val dataConverter: ResponseParse = scope.get()
        return CenterDataRemoteDataSource(service, dataConverter)
    }
}
