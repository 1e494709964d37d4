/*
 * Builds MarkListViewModel for Koin from three operations in the scope: GetMarkCall,
 * GetSubjectColor and SetSubjectColor.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.student.marks.getMarkCall.GetMarkCall
import com.pelvovio.ced.domain.operations.subjectColor.GetSubjectColor
import com.pelvovio.ced.domain.operations.subjectColor.SetSubjectColor
import com.pelvovio.ced.newipasen.operations.student.marks.markList.MarkListViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MarkListViewModelDefinition : Function2<Scope, DefinitionParameters, MarkListViewModel> {
  /**
   * The lookups run left to right and are matched to constructor parameters by position, so
   * reordering them means reordering the constructor parameters too.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): MarkListViewModel = MarkListViewModel(
    scope.get<GetMarkCall>(),
    scope.get<GetSubjectColor>(),
    scope.get<SetSubjectColor>(),
  )
}
