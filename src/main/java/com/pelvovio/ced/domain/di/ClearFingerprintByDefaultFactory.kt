/*
 * Builds a ClearFingerprintByDefault for Koin from a repository taken out of the given scope; as a
 * stateless function object it can be handed to a definition directly.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.pin.clearFingerprintByDefault.ClearFingerprintByDefault
import com.pelvovio.ced.domain.operations.pin.clearFingerprintByDefault.ClearFingerprintByDefaultRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClearFingerprintByDefaultFactory : (Scope, DefinitionParameters) -> ClearFingerprintByDefault {
    /**
     * Ignores the definition parameters; the repository must be registered in the scope, or Koin
     * fails the lookup.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ClearFingerprintByDefault =
        ClearFingerprintByDefault(scope.get<ClearFingerprintByDefaultRepository>())
}
