/*
 * Builds QuestionDialogViewModel for Koin with its empty constructor, and takes nothing from the
 * scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.base.baseDialog.QuestionDialogViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QuestionDialogViewModelDefinition : Function2<Scope, DefinitionParameters, QuestionDialogViewModel> {
  /**
   * Each call creates a new instance.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): QuestionDialogViewModel = QuestionDialogViewModel()
}
