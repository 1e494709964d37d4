/*
 * Builds an AuthPersonListViewModel from a Koin Scope and ignores the DefinitionParameters, so it
 * can serve wherever a (Scope, DefinitionParameters) -> AuthPersonListViewModel function is
 * expected.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.authPerson.AuthPersonListViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthPersonListViewModelDefinition :
    Function2<Scope, DefinitionParameters, AuthPersonListViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AuthPersonListViewModel {
        // Each scope.get() infers its type from the matching constructor parameter, and it fails
        // if that type has no definition.
        return AuthPersonListViewModel(scope.get(), scope.get(), scope.get())
    }
}
