/*
 * Builds the LoadFingerprintByDefaultRepository for Koin by wrapping the
 * FingerprintByDefaultPreferencesDataSource resolved from the same scope in
 * LoadFingerprintByDefaultRepositoryImpl.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.pin.FingerprintByDefaultPreferencesDataSource
import com.pelvovio.ced.data.operations.pin.loadFingerprintByDefault.LoadFingerprintByDefaultRepositoryImpl
import com.pelvovio.ced.domain.operations.pin.loadFingerprintByDefault.LoadFingerprintByDefaultRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadFingerprintByDefaultRepositoryDefinition :
    Function2<Scope, DefinitionParameters, LoadFingerprintByDefaultRepository> {
    /**
     * Returning the domain interface keeps callers off the implementation, and Koin throws if no
     * data source is bound.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoadFingerprintByDefaultRepository =
        LoadFingerprintByDefaultRepositoryImpl(
            scope.get<FingerprintByDefaultPreferencesDataSource>()
        )

}
