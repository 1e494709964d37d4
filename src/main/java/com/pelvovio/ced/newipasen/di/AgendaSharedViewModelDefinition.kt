/*
 * Koin definition that creates a new AgendaSharedViewModel on every invoke; it reads neither the
 * scope nor the definition parameters it is passed.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.tutorships.agenda.AgendaSharedViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AgendaSharedViewModelDefinition : (Scope, DefinitionParameters) -> AgendaSharedViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AgendaSharedViewModel {
        return AgendaSharedViewModel()
    }
}
