/*
 * Builds AuthListViewModel for Koin, giving it GetAuthList and SecurePreference taken from the
 * given scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.data.preferences.SecurePreference
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthList.GetAuthList
import com.pelvovio.ced.newipasen.operations.student.authorizations.authList.AuthListViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthListViewModelDefinition : Function2<Scope, DefinitionParameters, AuthListViewModel> {
  /**
   * The ViewModel gets whatever instances the scope returns and does not create its own
   * GetAuthList or SecurePreference.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthListViewModel = AuthListViewModel(
    scope.get<GetAuthList>(),
    scope.get<SecurePreference>(),
  )
}
