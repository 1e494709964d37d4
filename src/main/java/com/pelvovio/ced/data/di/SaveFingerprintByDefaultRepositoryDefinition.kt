/*
 * Creates SaveFingerprintByDefaultRepository for Koin by wrapping the
 * FingerprintByDefaultPreferencesDataSource taken from the calling scope in
 * SaveFingerprintByDefaultRepositoryImpl.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.pin.FingerprintByDefaultPreferencesDataSource
import com.pelvovio.ced.data.operations.pin.saveFingerprintByDefault.SaveFingerprintByDefaultRepositoryImpl
import com.pelvovio.ced.domain.operations.pin.saveFingerprintByDefault.SaveFingerprintByDefaultRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveFingerprintByDefaultRepositoryDefinition :
    Function2<Scope, DefinitionParameters, SaveFingerprintByDefaultRepository> {
    /**
     * It resolves the same data source type as LoadFingerprintByDefaultRepositoryDefinition, so
     * saved and loaded values meet there when Koin supplies one shared instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveFingerprintByDefaultRepository =
        SaveFingerprintByDefaultRepositoryImpl(
            scope.get<FingerprintByDefaultPreferencesDataSource>()
        )
}
