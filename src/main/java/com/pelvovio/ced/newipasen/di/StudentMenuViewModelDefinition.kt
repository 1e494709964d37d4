/*
 * Builds a StudentMenuViewModel for Koin from a Scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.StudentMenuViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StudentMenuViewModelDefinition :
    Function2<Scope, DefinitionParameters, StudentMenuViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): StudentMenuViewModel {
        // All ten arguments come from scope.get(), each typed by its constructor parameter, so a
        // new constructor parameter needs another get() here and a registered definition.
        return StudentMenuViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
