/*
 * Koin definition that builds the remote executor around the NetworkManager resolved from the
 * scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.commons_android.NetworkManager
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteDataSourceExecutorDefinition : Function2<Scope, DefinitionParameters, RemoteDataSourceExecutor> {
  /**
   * The executor gets only the NetworkManager; parameters passed to the definition are not used.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteDataSourceExecutor =
      RemoteDataSourceExecutor(scope.get<NetworkManager>())
}
