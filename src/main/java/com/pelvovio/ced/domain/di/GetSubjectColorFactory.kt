/*
 * Builds GetSubjectColor for Koin from the SubjectColorLocalRepository bound in the scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.subjectColor.GetSubjectColor
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorLocalRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSubjectColorFactory: (Scope, DefinitionParameters) -> GetSubjectColor {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetSubjectColor {
        // SetSubjectColorFactory resolves the same repository type, so getter and setter work on
        // one store when that binding is shared.
        return GetSubjectColor(
                scope.get<SubjectColorLocalRepository>(),
        )
    }

}
