/*
 * Builds the ClearTermsCacheRepository for Koin by wrapping a ClearTermsCacheRepositoryImpl around
 * the TermListLocalDataSource resolved from the calling scope, and ignores the definition
 * parameters.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.marks.getMarkList.ClearTermsCacheRepositoryImpl
import com.pelvovio.ced.data.operations.student.marks.getMarkList.TermListLocalDataSource
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.ClearTermsCacheRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Because it implements Function2 of Scope and DefinitionParameters, this stateless object matches
 * Koin's definition function type.
 */
internal object ClearTermsCacheRepositoryDefinition : Function2<Scope, DefinitionParameters, ClearTermsCacheRepository> {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): ClearTermsCacheRepository {
        return ClearTermsCacheRepositoryImpl(
            scope.get<TermListLocalDataSource>()
        )
    }
}
