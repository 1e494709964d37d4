/*
 * Koin definition that builds an AuthPersonEditViewModel, resolving both constructor arguments
 * from the given scope; each scope.get() takes its type from the parameter it fills.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.authPerson.AuthPersonEditViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthPersonEditViewModelDefinition : Function2<Scope, DefinitionParameters, AuthPersonEditViewModel> {
    operator override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): AuthPersonEditViewModel =
        AuthPersonEditViewModel(scope.get(), scope.get())
}
