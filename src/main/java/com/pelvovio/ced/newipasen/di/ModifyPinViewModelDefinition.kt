/*
 * Gives Koin a factory for ModifyPinViewModel. Each time it runs, it resolves the CreatePin and
 * ClearPinTime use cases from the scope and passes them to the constructor in that order. The
 * definition parameters are unused.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.pin.clearPinTime.ClearPinTime
import com.pelvovio.ced.domain.operations.pin.createPin.CreatePin
import com.pelvovio.ced.newipasen.operations.pin.modifyPin.ModifyPinViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ModifyPinViewModelDefinition: Function2<Scope, DefinitionParameters, ModifyPinViewModel> =
    { scope: Scope, parameters: DefinitionParameters ->
        ModifyPinViewModel(scope.get(CreatePin::class, null, null), scope.get(ClearPinTime::class, null, null))
    }
