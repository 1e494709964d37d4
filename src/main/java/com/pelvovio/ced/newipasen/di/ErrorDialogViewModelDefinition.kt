/*
 * Builds ErrorDialogViewModel for Koin. The constructor takes nothing, so the scope is not used.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.base.baseDialog.ErrorDialogViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ErrorDialogViewModelDefinition : Function2<Scope, DefinitionParameters, ErrorDialogViewModel> {
  /**
   * Returns a new instance on every call.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ErrorDialogViewModel = ErrorDialogViewModel()
}
