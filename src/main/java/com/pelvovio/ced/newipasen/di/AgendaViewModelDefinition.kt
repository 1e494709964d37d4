/*
 * Koin definition that builds an AgendaViewModel around the GetTutorshipFromEnrollment use case,
 * which it resolves from the calling scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.GetTutorshipFromEnrollment
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.AgendaViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AgendaViewModelDefinition : (Scope, DefinitionParameters) -> AgendaViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AgendaViewModel {
        // scope.get fails if no GetTutorshipFromEnrollment binding is reachable, so that binding
        // must be registered before this view model is requested.
        return AgendaViewModel(
            scope.get<GetTutorshipFromEnrollment>()
        )
    }
}
