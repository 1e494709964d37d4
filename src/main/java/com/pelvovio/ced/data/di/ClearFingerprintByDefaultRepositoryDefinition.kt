/*
 * Supplies Koin with the fingerprint-by-default clearing repository, built around the preferences
 * data source that the scope resolves.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.pin.FingerprintByDefaultPreferencesDataSource
import com.pelvovio.ced.data.operations.pin.clearFingerprintByDefault.ClearFingerprintByDefaultRepositoryImpl
import com.pelvovio.ced.domain.operations.pin.clearFingerprintByDefault.ClearFingerprintByDefaultRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClearFingerprintByDefaultRepositoryDefinition :
    Function2<Scope, DefinitionParameters, ClearFingerprintByDefaultRepository> {
    /**
     * Koin resolves the data source when this runs, so that data source must be registered,
     * otherwise the lookup throws.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): ClearFingerprintByDefaultRepository =
        ClearFingerprintByDefaultRepositoryImpl(
            scope.get<FingerprintByDefaultPreferencesDataSource>()
        )

}
