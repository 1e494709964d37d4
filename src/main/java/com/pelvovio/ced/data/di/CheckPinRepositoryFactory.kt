/*
 * Supplies the CheckPinRepository binding as a CheckPinRepositoryImpl over the PIN preferences
 * data source resolved from the Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.pin.PinPreferencesDataSource
import com.pelvovio.ced.data.operations.pin.checkPin.CheckPinRepositoryImpl
import com.pelvovio.ced.domain.operations.pin.checkPin.CheckPinRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The result type is the domain interface, so the implementation class stays behind it.
 */
internal val CheckPinRepositoryFactory: (Scope, DefinitionParameters) -> CheckPinRepository = {
        scope,
        _,
    ->
    CheckPinRepositoryImpl(pinPreferencesDataSource = scope.get<PinPreferencesDataSource>())
}
