/*
 * Builds a CheckPin for Koin, taking its CheckPinRepository from the scope that is resolving it.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.pin.checkPin.CheckPin
import com.pelvovio.ced.domain.operations.pin.checkPin.CheckPinRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckPinFactory : Function2<Scope, DefinitionParameters, CheckPin> {
  /**
   * The parameters are ignored, and resolution fails if the scope has no CheckPinRepository
   * definition.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckPin {
    return CheckPin(scope.get<CheckPinRepository>())
  }
}
