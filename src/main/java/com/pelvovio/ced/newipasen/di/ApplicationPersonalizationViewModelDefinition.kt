/*
 * Koin factory function that builds an ApplicationPersonalizationViewModel from seven
 * dependencies, each fetched from the scope when invoked.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.home.personalization.ApplicationPersonalizationViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApplicationPersonalizationViewModelDefinition : Function2<Scope,DefinitionParameters, ApplicationPersonalizationViewModel> {
    override fun invoke(scope: Scope,parameter: DefinitionParameters): ApplicationPersonalizationViewModel {
        // The get() calls are positional, and each resolves by its parameter's type, so a
        // dependency without a Koin binding throws when this runs.
        return ApplicationPersonalizationViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
