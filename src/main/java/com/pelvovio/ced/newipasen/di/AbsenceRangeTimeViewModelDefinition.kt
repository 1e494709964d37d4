/*
 * Supplies Koin with a way to build AbsenceRangeTimeViewModel, taking its one dependency,
 * GetAbsenceRangeTime, from the scope it is given.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.student.absences.rangetime.GetAbsenceRangeTime
import com.pelvovio.ced.newipasen.operations.student.rangetime.AbsenceRangeTimeViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AbsenceRangeTimeViewModelDefinition : Function2<Scope,
    DefinitionParameters, AbsenceRangeTimeViewModel> {
  /**
   * Each call returns a new instance, and the dependency is looked up in the scope at that moment.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): AbsenceRangeTimeViewModel =
      AbsenceRangeTimeViewModel(
    scope.get<GetAbsenceRangeTime>(),
  )
}
