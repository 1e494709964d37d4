/*
 * Returns a new CenterOptionsViewModel on every invocation without touching the Scope or the
 * DefinitionParameters, because the view model's constructor takes no arguments here.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.center.options.CenterOptionsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CenterOptionsViewModelDefinition :
    Function2<Scope, DefinitionParameters, CenterOptionsViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CenterOptionsViewModel {
        return CenterOptionsViewModel()
    }
}
