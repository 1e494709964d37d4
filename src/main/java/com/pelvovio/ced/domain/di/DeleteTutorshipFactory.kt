/*
 * Supplies Koin with a function value that creates DeleteTutorship from the scope's repository
 * binding.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.tutorship.delete.DeleteTutorship
import com.pelvovio.ced.domain.operations.tutorship.delete.DeleteTutorshipRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteTutorshipFactory: (Scope, DefinitionParameters) -> DeleteTutorship {
    override fun invoke(scope: Scope, params: DefinitionParameters): DeleteTutorship {
        // A new DeleteTutorship is built per invoke; whether the repository instance is shared
        // depends on how it is bound in the scope.
        return DeleteTutorship(
                scope.get<DeleteTutorshipRepository>(),
        )
    }

}
