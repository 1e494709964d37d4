/*
 * Builds a LoadPinTime for Koin from the LoadPinTimeRepository found in the resolving scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.pin.loadPinTime.LoadPinTime
import com.pelvovio.ced.domain.operations.pin.loadPinTime.LoadPinTimeRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadPinTimeFactory : Function2<Scope, DefinitionParameters, LoadPinTime> {
  /**
   * The parameters are ignored. The repository must be resolvable from this scope, because the
   * lookup happens on every invocation.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): LoadPinTime {
    return LoadPinTime(scope.get<LoadPinTimeRepository>())
  }
}
