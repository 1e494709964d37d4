/*
 * Wires the PIN-time save repository for Koin: it resolves the preferences data source from the
 * scope and wraps it in the concrete repository implementation, exposed through the domain
 * interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.pin.PinTimePreferencesDataSource
import com.pelvovio.ced.data.operations.pin.savePinTime.SavePinTimeRepositoryImpl
import com.pelvovio.ced.domain.operations.pin.savePinTime.SavePinTimeRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory class, used to provide a singleton instance of [SavePinTimeRepository].
 */

internal class SavePinTimeRepositoryFactory : (Scope, DefinitionParameters) -> SavePinTimeRepository {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SavePinTimeRepository {

        // Resolved without a qualifier, so exactly one PinTimePreferencesDataSource binding must
        // be visible from this scope.
        val pinTimePreferencesDataSource = scope.get<PinTimePreferencesDataSource>()
        // Callers see only the domain type, not the data-layer implementation.
        return SavePinTimeRepositoryImpl(pinTimePreferencesDataSource)
    }

}
