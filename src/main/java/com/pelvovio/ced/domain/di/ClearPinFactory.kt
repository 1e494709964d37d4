/*
 * Builds a ClearPin for Koin, taking its ClearPinRepository from the resolving scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.pin.clearPin.ClearPin
import com.pelvovio.ced.domain.operations.pin.clearPin.ClearPinRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The object holds no state, so one instance can serve every resolution.
 */
internal object ClearPinFactory : Function2<Scope, DefinitionParameters, ClearPin> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ClearPin {
    // Each call constructs a new ClearPin around the repository the scope returns.
    return ClearPin(scope.get<ClearPinRepository>())
  }
}
