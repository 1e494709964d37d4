/*
 * Builds MarkDetailViewModel for Koin with its no-argument constructor, so no dependencies are
 * looked up.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.marks.markDetail.MarkDetailViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MarkDetailViewModelDefinition : Function2<Scope, DefinitionParameters, MarkDetailViewModel> {
  /**
   * A new instance is returned each time this is called.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): MarkDetailViewModel = MarkDetailViewModel()
}
