/*
 * Creates a new CenterDataViewModel on every call, and takes its one dependency from the Koin
 * Scope by the constructor parameter's type. The DefinitionParameters are never read.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.center.data.CenterDataViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CenterDataViewModelDefinition :
    Function2<Scope, DefinitionParameters, CenterDataViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CenterDataViewModel {
        return CenterDataViewModel(scope.get())
    }
}
