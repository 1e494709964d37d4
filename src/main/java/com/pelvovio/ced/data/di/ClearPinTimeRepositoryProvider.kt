/*
 * Builds the ClearPinTimeRepository for Koin by wiring the data-layer implementation to the
 * pin-time preferences source taken from the scope; as an object it needs no constructor
 * arguments.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.pin.PinTimePreferencesDataSource
import com.pelvovio.ced.data.operations.pin.clearPinTime.ClearPinTimeRepositoryImpl
import com.pelvovio.ced.domain.operations.pin.clearPinTime.ClearPinTimeRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClearPinTimeRepositoryProvider :
    Function2<Scope, DefinitionParameters, ClearPinTimeRepository> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ClearPinTimeRepository {
        // Resolved by type alone, with no qualifier, so exactly this type must be bound in the
        // scope.
        val preferences = scope.get<PinTimePreferencesDataSource>()
        return ClearPinTimeRepositoryImpl(preferences)
    }
}
