/*
 * Creates NewTutorship for Koin with the NewTutorshipRepository taken from the resolving scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.tutorship.new_.NewTutorship
import com.pelvovio.ced.domain.operations.tutorship.new_.NewTutorshipRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewTutorshipFactory: (Scope, DefinitionParameters) -> NewTutorship {
    override fun invoke(scope: Scope, params: DefinitionParameters): NewTutorship {
        // Follows the cancel and delete tutorship factories, with one repository lookup and one
        // new operation per call.
        return NewTutorship(
                scope.get<NewTutorshipRepository>(),
        )
    }

}
