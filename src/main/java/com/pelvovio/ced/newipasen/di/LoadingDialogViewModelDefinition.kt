/*
 * Koin factory function that builds a LoadingDialogViewModel, taking its two constructor
 * dependencies from the scope by type.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.base.baseDialog.LoadingDialogViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadingDialogViewModelDefinition : Function2<Scope,DefinitionParameters, LoadingDialogViewModel> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): LoadingDialogViewModel {
        // A missing binding for either type throws when this runs.
        return LoadingDialogViewModel(
            scope.get(),
            scope.get()
        )
    }
}
