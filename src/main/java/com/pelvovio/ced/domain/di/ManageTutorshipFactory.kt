/*
 * Supplies ManageTutorship to Koin's factory definition, creating a fresh instance on every
 * injection.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.tutorship.manage.ManageTutorship
import com.pelvovio.ced.domain.operations.tutorship.manage.ManageTutorshipRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ManageTutorshipFactory : (Scope, DefinitionParameters) -> ManageTutorship {
    /**
     * The only dependency is ManageTutorshipRepository, looked up by exact type in the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ManageTutorship(
            scope.get<ManageTutorshipRepository>()
        )
}
