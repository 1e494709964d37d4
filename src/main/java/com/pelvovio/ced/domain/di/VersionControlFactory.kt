/*
 * Builds a VersionControl for Koin, taking its VersionControlRepository from the scope that
 * resolves it.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.login.versionControl.VersionControl
import com.pelvovio.ced.domain.operations.login.versionControl.VersionControlRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VersionControlFactory : Function2<Scope, DefinitionParameters, VersionControl> {
  /**
   * Nothing is read from the parameters. Each call creates a new VersionControl, and the lookup
   * fails if the scope has no VersionControlRepository definition.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): VersionControl {
    return VersionControl(scope.get<VersionControlRepository>())
  }
}
