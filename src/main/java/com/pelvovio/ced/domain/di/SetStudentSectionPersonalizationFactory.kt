/*
 * Produces SetStudentSectionPersonalization for Koin from the scope's student personalization
 * repository.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.student.personalization.StudentPersonalizationLocalRepository
import com.pelvovio.ced.domain.operations.student.personalization.section.SetStudentSectionPersonalization

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetStudentSectionPersonalizationFactory: (Scope, DefinitionParameters) -> SetStudentSectionPersonalization {
    override fun invoke(scope: Scope, params: DefinitionParameters): SetStudentSectionPersonalization {
        // The repository must be resolvable from the scope passed in, because Koin's get throws if
        // no StudentPersonalizationLocalRepository definition is found, leaving this operation
        // unbuilt.
        return SetStudentSectionPersonalization(
                scope.get<StudentPersonalizationLocalRepository>(),
        )
    }

}
