/*
 * Koin definition that creates an OptionBottomSheetDialogViewModel through its no-argument
 * constructor, without touching the scope or the definition parameters.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.base.optionsDialog.OptionBottomSheetDialogViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val OptionBottomSheetDialogViewModelDefinition :Function2<Scope, DefinitionParameters, OptionBottomSheetDialogViewModel> = { _: Scope, _: DefinitionParameters ->
    OptionBottomSheetDialogViewModel()
}
