/*
 * Builds SuccesDialogViewModel for Koin with its no-argument constructor, so nothing comes from
 * the scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.base.baseDialog.SuccesDialogViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccesDialogViewModelDefinition : Function2<Scope, DefinitionParameters, SuccesDialogViewModel> {
  /**
   * Each call returns a new instance.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SuccesDialogViewModel = SuccesDialogViewModel()
}
