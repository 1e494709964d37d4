/*
 * Builds a SecurityViewModel by resolving its LoadPinTime dependency from the Koin scope and
 * passing it by name.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.pin.loadPinTime.LoadPinTime
import com.pelvovio.ced.newipasen.operations.security.SecurityViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SecurityViewModelDefinition : (Scope, DefinitionParameters) -> SecurityViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SecurityViewModel {
        // If LoadPinTime has no definition in the scope, get throws and the view model is not
        // created.
        val loadPinTime: LoadPinTime = scope.get()
        return SecurityViewModel(loadPinTime = loadPinTime)
    }

}
