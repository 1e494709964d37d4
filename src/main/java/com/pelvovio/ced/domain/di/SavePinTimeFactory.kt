/*
 * Builds a SavePinTime for Koin from the SavePinTimeRepository resolved in the given scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.pin.savePinTime.SavePinTime
import com.pelvovio.ced.domain.operations.pin.savePinTime.SavePinTimeRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SavePinTimeFactory : Function2<Scope, DefinitionParameters, SavePinTime> {
  /**
   * The parameters go unused. A new SavePinTime wraps the repository the scope returns on each
   * call.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SavePinTime {
    return SavePinTime(scope.get<SavePinTimeRepository>())
  }
}
