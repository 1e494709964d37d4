/*
 * Builds MarkCompetencesViewModel for Koin and injects the GetMarkCompetences operation taken from
 * the given scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.student.marks.getMarkCompetences.GetMarkCompetences
import com.pelvovio.ced.newipasen.operations.student.marks.markCompetences.MarkCompetencesViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MarkCompetencesViewModelDefinition : Function2<Scope,
    DefinitionParameters, MarkCompetencesViewModel> {
  /**
   * If the scope cannot find a GetMarkCompetences definition, Koin's get throws and no ViewModel
   * is created.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): MarkCompetencesViewModel =
      MarkCompetencesViewModel(
    scope.get<GetMarkCompetences>(),
  )
}
