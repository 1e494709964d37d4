/*
 * Koin definition that builds a NewTutorshipViewModel from four use cases resolved in the calling
 * scope: GetTeachersTutorship, GetTimesTutorship, NewTutorship and GetInfoSession.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSession
import com.pelvovio.ced.domain.operations.tutorship.new_.NewTutorship
import com.pelvovio.ced.domain.operations.tutorship.teachers.GetTeachersTutorship
import com.pelvovio.ced.domain.operations.tutorship.times.GetTimesTutorship
import com.pelvovio.ced.newipasen.operations.tutorships.newTutorship.NewTutorshipViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NewTutorshipViewModelDefinition : (Scope, DefinitionParameters) -> NewTutorshipViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewTutorshipViewModel {
        // The four arguments are positional and must follow the constructor order, and any
        // scope.get whose binding is missing fails the whole definition.
        return NewTutorshipViewModel(
            scope.get<GetTeachersTutorship>(),
            scope.get<GetTimesTutorship>(),
            scope.get<NewTutorship>(),
            scope.get<GetInfoSession>()
        )
    }
}
