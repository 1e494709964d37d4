/*
 * Creates a SubjectColorLocalDataSource backed by the SecurePreference resolved from the Koin
 * scope. Resolution fails if no SecurePreference definition is registered, and any definition
 * parameters are ignored.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.subjectColor.SubjectColorLocalDataSource
import com.pelvovio.ced.data.preferences.SecurePreference
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SubjectColorLocalDataSourceDefinition : Function2<Scope, DefinitionParameters, SubjectColorLocalDataSource> {

    override fun invoke(scope: Scope, params: DefinitionParameters): SubjectColorLocalDataSource {
        val securePreference = scope.get<SecurePreference>()
        return SubjectColorLocalDataSource(securePreference)
    }
}
