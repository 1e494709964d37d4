/*
 * Constructs GetStudentEnrollmentPersonalization for Koin using the student personalization local
 * repository found in the scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.student.personalization.StudentPersonalizationLocalRepository
import com.pelvovio.ced.domain.operations.student.personalization.enrollment.GetStudentEnrollmentPersonalization

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetStudentEnrollmentPersonalizationFactory: (Scope, DefinitionParameters) -> GetStudentEnrollmentPersonalization {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetStudentEnrollmentPersonalization {
        // The enrollment and section getters and setters all resolve
        // StudentPersonalizationLocalRepository, so all four factories need that binding, and
        // resolution throws without it.
        return GetStudentEnrollmentPersonalization(
                scope.get<StudentPersonalizationLocalRepository>(),
        )
    }

}
