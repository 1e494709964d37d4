/*
 * Builds a SaveFingerprintByDefault for Koin from a repository taken out of the scope; the
 * function object holds no state.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.pin.saveFingerprintByDefault.SaveFingerprintByDefault
import com.pelvovio.ced.domain.operations.pin.saveFingerprintByDefault.SaveFingerprintByDefaultRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveFingerprintByDefaultFactory : (Scope, DefinitionParameters) -> SaveFingerprintByDefault {
    /**
     * Ignores the definition parameters; Koin fails this lookup if
     * SaveFingerprintByDefaultRepository is not registered in the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveFingerprintByDefault =
        SaveFingerprintByDefault(scope.get<SaveFingerprintByDefaultRepository>())
}
