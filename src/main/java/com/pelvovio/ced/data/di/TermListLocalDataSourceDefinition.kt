/*
 * Builds the TermListLocalDataSource from the SecurePreference in the scope. Unlike the remote
 * definitions, it needs no service or ResponseParse.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.marks.getMarkList.TermListLocalDataSource
import com.pelvovio.ced.data.preferences.SecurePreference
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TermListLocalDataSourceDefinition : Function2<Scope, DefinitionParameters, TermListLocalDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TermListLocalDataSource {
        // SecurePreference is its only constructor argument, so it must be registered before this
        // definition resolves.
        return TermListLocalDataSource(
            scope.get<SecurePreference>()
        )
    }
}
