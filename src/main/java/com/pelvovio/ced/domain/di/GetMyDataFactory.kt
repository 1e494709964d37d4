/*
 * Builds a GetMyData for Koin by fetching its repository from the supplied scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.myData.getdata.GetMyData
import com.pelvovio.ced.domain.operations.myData.getdata.GetMyDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMyDataFactory : (Scope, DefinitionParameters) -> GetMyData {
    /**
     * The definition parameters are ignored; the lookup fails if GetMyDataRepository is not
     * registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetMyData =
        GetMyData(scope.get<GetMyDataRepository>())
}
