/*
 * Koin definition that creates an EventDetailViewModel with its no-argument constructor, so
 * nothing is taken from the scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.events.eventDetail.EventDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventDetailViewModelDefinition : Function2<Scope, DefinitionParameters, EventDetailViewModel> {
    operator override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): EventDetailViewModel =
        EventDetailViewModel()
}
