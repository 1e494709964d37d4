/*
 * Koin factory function that builds a HomeViewModel from thirteen dependencies, all resolved from
 * the scope at call time.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.home.HomeViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : Function2<Scope,DefinitionParameters, HomeViewModel> {
    override fun invoke(scope: Scope,parameter: DefinitionParameters): HomeViewModel {
        // Arguments are positional and each get() is typed by its parameter, so adding a
        // constructor parameter needs one more get() here and a Koin binding for its type.
        return HomeViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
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
