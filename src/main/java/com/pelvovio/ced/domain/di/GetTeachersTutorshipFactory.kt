/*
 * Constructs GetTeachersTutorship on demand for the matching factory definition in
 * DomainKoinConfiguration.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.tutorship.teachers.GetTeachersTutorship
import com.pelvovio.ced.domain.operations.tutorship.teachers.GetTeachersTutorshipRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTeachersTutorshipFactory : (Scope, DefinitionParameters) -> GetTeachersTutorship {
    /**
     * Resolves GetTeachersTutorshipRepository from the scope Koin passes in; if no binding exists,
     * Koin throws here, at injection time.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GetTeachersTutorship(
            scope.get<GetTeachersTutorshipRepository>()
        )
}
