/*
 * Builds a GetInfoSession for Koin from the GetInfoSessionRepository resolved in the given scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSession
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSessionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetInfoSessionFactory : Function2<Scope, DefinitionParameters, GetInfoSession> {
  /**
   * Nothing in the parameters affects the result. The scope must be able to resolve a
   * GetInfoSessionRepository, or the lookup fails before construction.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetInfoSession {
    return GetInfoSession(scope.get<GetInfoSessionRepository>())
  }
}
