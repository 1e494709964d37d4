/*
 * Builds AuthDetailViewModel for Koin by getting GetAuthDetail, SignAuth and LoadToken from the
 * given scope and passing them to its constructor.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.GetAuthDetail
import com.pelvovio.ced.domain.operations.student.authorizations.signAuth.SignAuth
import com.pelvovio.ced.newipasen.operations.student.authorizations.authDetail.AuthDetailViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthDetailViewModelDefinition : Function2<Scope, DefinitionParameters, AuthDetailViewModel> {
  /**
   * The arguments are matched by position, so the three lookups must stay in the constructor's
   * parameter order. Koin's get throws if the scope has no definition for a requested type.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthDetailViewModel = AuthDetailViewModel(
    scope.get<GetAuthDetail>(),
    scope.get<SignAuth>(),
    scope.get<LoadToken>(),
  )
}
