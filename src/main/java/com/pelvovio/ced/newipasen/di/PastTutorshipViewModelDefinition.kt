/*
 * Koin definition that builds a PastTutorshipViewModel with no dependencies, so it ignores both
 * the scope and the definition parameters.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.tutorships.agenda.past.PastTutorshipViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PastTutorshipViewModelDefinition : (Scope, DefinitionParameters) -> PastTutorshipViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PastTutorshipViewModel {
        return PastTutorshipViewModel()
    }
}
