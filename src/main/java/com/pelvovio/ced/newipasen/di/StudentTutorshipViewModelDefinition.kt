/*
 * Constructs a StudentTutorshipViewModel by resolving its single constructor dependency from the
 * Koin Scope by type. The DefinitionParameters are accepted only to match the function signature.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.tutorship.StudentTutorshipViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StudentTutorshipViewModelDefinition :
    Function2<Scope, DefinitionParameters, StudentTutorshipViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): StudentTutorshipViewModel {
        return StudentTutorshipViewModel(scope.get())
    }
}
