/*
 * Builds an UpdateLoaderProgress for Koin from the LoaderRepository resolved in the given scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.loader.LoaderRepository
import com.pelvovio.ced.domain.operations.loader.UpdateLoaderProgress
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateLoaderProgressFactory : Function2<Scope, DefinitionParameters, UpdateLoaderProgress>
    {
  /**
   * The parameters are ignored. It shares its repository type with GetLoaderProgressFactory, so
   * the two use cases can reach the same LoaderRepository.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters):
      UpdateLoaderProgress = UpdateLoaderProgress(scope.get<LoaderRepository>())
}
