/*
 * Builds a CancelTutorship for Koin, taking its repository from the scope that resolves it.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.tutorship.cancel.CancelTutorship
import com.pelvovio.ced.domain.operations.tutorship.cancel.CancelTutorshipRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CancelTutorshipFactory: (Scope, DefinitionParameters) -> CancelTutorship {
    override fun invoke(scope: Scope, params: DefinitionParameters): CancelTutorship {
        // A CancelTutorshipRepository must be resolvable in that scope, or Koin's get throws
        // before any CancelTutorship exists.
        return CancelTutorship(
                scope.get<CancelTutorshipRepository>(),
        )
    }

}
