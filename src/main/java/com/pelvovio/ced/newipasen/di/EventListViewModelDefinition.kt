/*
 * Koin definition that builds an EventListViewModel, filling both constructor arguments with
 * instances resolved from the scope passed to invoke.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.events.eventList.EventListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventListViewModelDefinition : Function2<Scope, DefinitionParameters, EventListViewModel> {
    operator override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): EventListViewModel =
        EventListViewModel(scope.get(), scope.get())
}
