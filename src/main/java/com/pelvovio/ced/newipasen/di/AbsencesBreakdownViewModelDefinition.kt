/*
 * Builds AbsencesBreakdownViewModel for Koin. The ViewModel takes no constructor arguments, so
 * nothing is looked up in the scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.AbsencesBreakdownViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AbsencesBreakdownViewModelDefinition : Function2<Scope,
    DefinitionParameters, AbsencesBreakdownViewModel> {
  /**
   * Each call creates a separate instance.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): AbsencesBreakdownViewModel =
      AbsencesBreakdownViewModel()
}
