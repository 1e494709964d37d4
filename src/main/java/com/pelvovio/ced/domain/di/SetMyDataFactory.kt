/*
 * Builds a SetMyData for Koin by fetching its repository from the supplied scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.myData.setdata.SetMyData
import com.pelvovio.ced.domain.operations.myData.setdata.SetMyDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetMyDataFactory : (Scope, DefinitionParameters) -> SetMyData {
    /**
     * The definition parameters are ignored; the lookup fails if SetMyDataRepository is not
     * registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetMyData =
        SetMyData(scope.get<SetMyDataRepository>())
}
