/*
 * Provides a SchoolCalendarViewModel built from one Scope-resolved dependency. A fresh instance is
 * created per call, and the DefinitionParameters argument stays unused.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.center.schoolCalendar.SchoolCalendarViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SchoolCalendarViewModelDefinition :
    Function2<Scope, DefinitionParameters, SchoolCalendarViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SchoolCalendarViewModel {
        return SchoolCalendarViewModel(scope.get())
    }
}
