/*
 * Builds MarkCompetencesInfoViewModel for Koin with its empty constructor, without looking
 * anything up in the scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.marks.markCompetences.bottomSheet.MarkCompetencesInfoViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MarkCompetencesInfoViewModelDefinition : Function2<Scope,
    DefinitionParameters, MarkCompetencesInfoViewModel> {
  /**
   * Each call produces a separate instance.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): MarkCompetencesInfoViewModel =
      MarkCompetencesInfoViewModel()
}
