/*
 * Resolves GetTextBooksService and ResponseParse from the Koin scope and returns a
 * GetTextBooksRemoteDataSource built from them, whatever parameters the caller passed.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.textbooks.getTextbooks.GetTextBooksRemoteDataSource
import com.pelvovio.ced.data.operations.student.textbooks.getTextbooks.GetTextBooksService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTextBooksRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, GetTextBooksRemoteDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetTextBooksRemoteDataSource {
        // Each val needs its type annotation, since get infers which definition to look up from
        // its reified type parameter.
        val service: GetTextBooksService = scope.get()
        val dataConverter: ResponseParse = scope.get()
        return GetTextBooksRemoteDataSource(service, dataConverter)
    }
}
