/*
 * Builds SetMyDataRemoteSource for Koin from SetMyDataService and ResponseParse resolved out of
 * the scope, and ignores the definition parameters.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.myData.setdata.SetMyDataRemoteSource
import com.pelvovio.ced.data.operations.myData.setdata.SetMyDataService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetMyDataRemoteSourceDefinition : Function2<Scope, DefinitionParameters, SetMyDataRemoteSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SetMyDataRemoteSource {
        // Both dependencies are fetched each time invoke runs, and Koin throws if either is not
        // registered.
        val service: SetMyDataService = scope.get()
        val dataConverter: ResponseParse = scope.get()
        return SetMyDataRemoteSource(service, dataConverter)
    }
}
