/*
 * Creates the textbook-list repository for Koin by fetching GetTextBooksRemoteDataSource and
 * RemoteDataSourceExecutor from the scope and building GetTextBooksRepositoryImpl from them, typed
 * as the domain interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.textbooks.getTextbooks.GetTextBooksRemoteDataSource
import com.pelvovio.ced.data.operations.student.textbooks.getTextbooks.GetTextBooksRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.textbooks.getTextbooks.GetTextBooksRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTextBooksRepositoryDefinition : Function2<Scope, DefinitionParameters, GetTextBooksRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetTextBooksRepository {
        // Passing the class objects with a null qualifier and null parameters asks Koin for the
        // default, unnamed definition of each type.
        return GetTextBooksRepositoryImpl(
            scope.get(
                GetTextBooksRemoteDataSource::class,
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
