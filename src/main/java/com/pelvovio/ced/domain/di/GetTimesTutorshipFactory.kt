/*
 * Produces one GetTimesTutorship per Koin request, each built from the GetTimesTutorshipRepository
 * resolved in the requesting scope. The object is stateless, so requests do not interfere.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.tutorship.times.GetTimesTutorship
import com.pelvovio.ced.domain.operations.tutorship.times.GetTimesTutorshipRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTimesTutorshipFactory : (Scope, DefinitionParameters) -> GetTimesTutorship {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GetTimesTutorship(
            scope.get<GetTimesTutorshipRepository>()
        )
}
