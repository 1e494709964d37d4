/*
 * Creates a ConfigPinTimeFragmentViewModel with a single dependency resolved from the Koin Scope
 * by its inferred type. No caller-supplied value from the DefinitionParameters reaches the view
 * model.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.pin.configPin.ConfigPinTimeFragmentViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConfigPinTimeFragmentViewModelDefinition :
    Function2<Scope, DefinitionParameters, ConfigPinTimeFragmentViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ConfigPinTimeFragmentViewModel {
        return ConfigPinTimeFragmentViewModel(scope.get())
    }
}
