/*
 * Builds EditTextDialogViewModel for Koin with its no-argument constructor, so it needs nothing
 * from the scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.base.baseDialog.editText.EditTextDialogViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Its Function2 shape over Scope and DefinitionParameters lets it be used where a Koin definition
 * lambda is expected.
 */
internal object EditTextDialogViewModelDefinition : Function2<Scope, DefinitionParameters, EditTextDialogViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): EditTextDialogViewModel = EditTextDialogViewModel()
}
