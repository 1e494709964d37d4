/*
 * Supplies the ClearPinRepository domain interface to Koin. It resolves a PinPreferencesDataSource
 * from the scope and wraps it in ClearPinRepositoryImpl, so callers never depend on the data-layer
 * class; any definition parameters are ignored.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.pin.PinPreferencesDataSource
import com.pelvovio.ced.data.operations.pin.clearPin.ClearPinRepositoryImpl
import com.pelvovio.ced.domain.operations.pin.clearPin.ClearPinRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClearPinRepositoryDefinition : Function2<Scope, DefinitionParameters, ClearPinRepository> {

    override fun invoke(scope: Scope, params: DefinitionParameters): ClearPinRepository {
        val preferencesDataSource = scope.get<PinPreferencesDataSource>()
        return ClearPinRepositoryImpl(preferencesDataSource)
    }
}
