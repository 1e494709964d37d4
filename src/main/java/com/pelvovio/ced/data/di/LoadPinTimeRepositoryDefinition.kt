/*
 * Supplies the LoadPinTimeRepository domain interface to Koin. It resolves a
 * PinTimePreferencesDataSource from the scope and wraps it in LoadPinTimeRepositoryImpl, keeping
 * the preferences-backed implementation hidden behind the domain type; params are ignored.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.pin.PinTimePreferencesDataSource
import com.pelvovio.ced.data.operations.pin.loadPinTime.LoadPinTimeRepositoryImpl
import com.pelvovio.ced.domain.operations.pin.loadPinTime.LoadPinTimeRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadPinTimeRepositoryDefinition : Function2<Scope, DefinitionParameters, LoadPinTimeRepository> {

    override fun invoke(scope: Scope, params: DefinitionParameters): LoadPinTimeRepository {
        val preferencesDataSource = scope.get<PinTimePreferencesDataSource>()
        return LoadPinTimeRepositoryImpl(preferencesDataSource)
    }
}
