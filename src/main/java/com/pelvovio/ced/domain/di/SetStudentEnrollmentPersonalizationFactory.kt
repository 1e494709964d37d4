/*
 * Constructs SetStudentEnrollmentPersonalization for Koin over the student personalization local
 * repository in the scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.student.personalization.StudentPersonalizationLocalRepository
import com.pelvovio.ced.domain.operations.student.personalization.enrollment.SetStudentEnrollmentPersonalization

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetStudentEnrollmentPersonalizationFactory: (Scope, DefinitionParameters) -> SetStudentEnrollmentPersonalization {
    override fun invoke(scope: Scope, params: DefinitionParameters): SetStudentEnrollmentPersonalization {
        // Its getter counterpart resolves the same StudentPersonalizationLocalRepository type, so
        // if that type is bound once, both operations work against the same repository instance.
        return SetStudentEnrollmentPersonalization(
                scope.get<StudentPersonalizationLocalRepository>(),
        )
    }

}
