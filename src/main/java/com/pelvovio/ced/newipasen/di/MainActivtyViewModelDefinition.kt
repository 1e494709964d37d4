/*
 * Constructs a MainActivtyViewModel from three dependencies that are each pulled out of the Koin
 * Scope by type, and ignores the DefinitionParameters.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.MainActivtyViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainActivtyViewModelDefinition :
    Function2<Scope, DefinitionParameters, MainActivtyViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): MainActivtyViewModel {
        return MainActivtyViewModel(scope.get(), scope.get(), scope.get())
    }
}
