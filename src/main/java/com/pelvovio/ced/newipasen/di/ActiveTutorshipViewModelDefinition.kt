/*
 * Koin definition that builds an ActiveTutorshipViewModel with no dependencies, so both the scope
 * and the definition parameters it receives go unused.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.ActiveTutorshipViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ActiveTutorshipViewModelDefinition : (Scope, DefinitionParameters) -> ActiveTutorshipViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ActiveTutorshipViewModel {
        return ActiveTutorshipViewModel()
    }
}
