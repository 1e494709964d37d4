/*
 * Produces GetStudentSectionPersonalization for Koin from the scope's student personalization
 * repository.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.student.personalization.StudentPersonalizationLocalRepository
import com.pelvovio.ced.domain.operations.student.personalization.section.GetStudentSectionPersonalization

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetStudentSectionPersonalizationFactory: (Scope, DefinitionParameters) -> GetStudentSectionPersonalization {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetStudentSectionPersonalization {
        // Only the operation type differs from the enrollment getter factory; both take
        // StudentPersonalizationLocalRepository, so they use one store if it is bound as a single
        // instance.
        return GetStudentSectionPersonalization(
                scope.get<StudentPersonalizationLocalRepository>(),
        )
    }

}
