/*
 * Gives Koin a factory that builds SetSubjectColor over SubjectColorLocalRepository.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.subjectColor.SetSubjectColor
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorLocalRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetSubjectColorFactory: (Scope, DefinitionParameters) -> SetSubjectColor {
    override fun invoke(scope: Scope, params: DefinitionParameters): SetSubjectColor {
        // Shares the repository type with GetSubjectColorFactory, so with one bound instance the
        // setter and getter operate on the same color store.
        return SetSubjectColor(
                scope.get<SubjectColorLocalRepository>(),
        )
    }

}
