/*
 * Builds a LoadFingerprintByDefault for Koin from a repository resolved out of the scope; the
 * function object has no state of its own.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.pin.loadFingerprintByDefault.LoadFingerprintByDefault
import com.pelvovio.ced.domain.operations.pin.loadFingerprintByDefault.LoadFingerprintByDefaultRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadFingerprintByDefaultFactory : (Scope, DefinitionParameters) -> LoadFingerprintByDefault {
    /**
     * Ignores the definition parameters; Koin fails this lookup if
     * LoadFingerprintByDefaultRepository is not registered in the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoadFingerprintByDefault =
        LoadFingerprintByDefault(scope.get<LoadFingerprintByDefaultRepository>())
}
