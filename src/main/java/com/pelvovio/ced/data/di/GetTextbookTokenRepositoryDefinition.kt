/*
 * Acts as the Koin factory function for the textbook-token repository: it resolves the token
 * remote data source plus the remote executor from the scope and returns a
 * GetTextbookTokenRepositoryImpl built on them.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.textbooks.getTextbookToken.GetTextbookTokenRemoteDataSource
import com.pelvovio.ced.data.operations.student.textbooks.getTextbookToken.GetTextbookTokenRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbookToken.GetTextbookTokenRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing Function2 lets this object stand directly where Koin expects a definition lambda
 * that takes a scope and parameters.
 */
internal object GetTextbookTokenRepositoryDefinition : Function2<Scope, DefinitionParameters, GetTextbookTokenRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetTextbookTokenRepository {
        return GetTextbookTokenRepositoryImpl(
            scope.get(
                GetTextbookTokenRemoteDataSource::class,
                null,
                null
            ),
            scope.get(
                RemoteDataSourceExecutor::class,
                null,
                null
            )
        )
    }
}
