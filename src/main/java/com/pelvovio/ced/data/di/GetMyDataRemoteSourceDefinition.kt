/*
 * Builds GetMyDataRemoteSource for Koin by fetching its GetMyDataService and a ResponseParse from
 * the scope; any definition parameters are left unread.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.myData.getdata.GetMyDataRemoteSource
import com.pelvovio.ced.data.operations.myData.getdata.GetMyDataService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMyDataRemoteSourceDefinition : Function2<Scope, DefinitionParameters, GetMyDataRemoteSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetMyDataRemoteSource {
        // The declared types on these vals decide which bindings get returns.
        val service: GetMyDataService = scope.get()
        val dataConverter: ResponseParse = scope.get()
        return GetMyDataRemoteSource(service, dataConverter)
    }
}
