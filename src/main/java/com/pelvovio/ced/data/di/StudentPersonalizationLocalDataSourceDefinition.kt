/*
 * Creates a StudentPersonalizationLocalDataSource on top of the SecurePreference resolved from the
 * Koin scope. It mirrors the home personalization definition, so the SecurePreference definition
 * must be registered before this one can resolve; params are ignored.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.personalization.StudentPersonalizationLocalDataSource
import com.pelvovio.ced.data.preferences.SecurePreference
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StudentPersonalizationLocalDataSourceDefinition : Function2<Scope, DefinitionParameters, StudentPersonalizationLocalDataSource> {

    override fun invoke(scope: Scope, params: DefinitionParameters): StudentPersonalizationLocalDataSource {
        val securePreference = scope.get<SecurePreference>()
        return StudentPersonalizationLocalDataSource(securePreference)
    }
}
