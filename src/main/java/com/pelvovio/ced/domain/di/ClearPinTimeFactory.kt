/*
 * Builds a ClearPinTime for Koin by resolving a ClearPinTimeRepository from the given scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.pin.clearPinTime.ClearPinTime
import com.pelvovio.ced.domain.operations.pin.clearPinTime.ClearPinTimeRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClearPinTimeFactory : Function2<Scope, DefinitionParameters, ClearPinTime> {
  /**
   * Nothing is read from the parameters. The repository lookup runs on every call, so the scope
   * must already hold a ClearPinTimeRepository definition.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ClearPinTime {
    return ClearPinTime(scope.get<ClearPinTimeRepository>())
  }
}
