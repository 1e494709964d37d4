/*
 * Builds a GetLoaderProgress for Koin. Its data source is the LoaderRepository resolved from the
 * scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.loader.GetLoaderProgress
import com.pelvovio.ced.domain.operations.loader.LoaderRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLoaderProgressFactory : Function2<Scope, DefinitionParameters, GetLoaderProgress> {
  /**
   * UpdateLoaderProgressFactory resolves the same repository type, so both use cases reach
   * whichever LoaderRepository the scope provides.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetLoaderProgress {
    return GetLoaderProgress(scope.get<LoaderRepository>())
  }
}
