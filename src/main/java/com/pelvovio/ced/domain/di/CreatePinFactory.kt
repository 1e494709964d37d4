/*
 * Builds a CreatePin for Koin, taking its CreatePinRepository from the resolving scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.pin.createPin.CreatePin
import com.pelvovio.ced.domain.operations.pin.createPin.CreatePinRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreatePinFactory : Function2<Scope, DefinitionParameters, CreatePin> {
  /**
   * The parameters are ignored. A new CreatePin is created on each call, wrapping whatever the
   * scope supplies.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CreatePin {
    return CreatePin(scope.get<CreatePinRepository>())
  }
}
