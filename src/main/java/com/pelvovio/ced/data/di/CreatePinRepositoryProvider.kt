/*
 * Builds the CreatePinRepository, backing it with the PinPreferencesDataSource resolved from the
 * given Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.pin.PinPreferencesDataSource
import com.pelvovio.ced.data.operations.pin.createPin.CreatePinRepositoryImpl
import com.pelvovio.ced.domain.operations.pin.createPin.CreatePinRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreatePinRepositoryProvider {
    /**
     * Callable like a function; the return type is the domain interface, so consumers depend on
     * CreatePinRepository rather than on CreatePinRepositoryImpl.
     */
    operator fun invoke(scope: Scope, params: DefinitionParameters): CreatePinRepository =
        CreatePinRepositoryImpl(
            scope.get<PinPreferencesDataSource>()
        )
}
