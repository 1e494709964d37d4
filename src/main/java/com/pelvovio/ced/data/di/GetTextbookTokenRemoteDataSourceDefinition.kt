/*
 * Koin definition that produces GetTextbookTokenRemoteDataSource; like the other remote data
 * source definitions in this package, it pairs a feature service with ResponseParse, both taken
 * from the scope, and ignores the parameters.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.textbooks.getTextbookToken.GetTextbookTokenRemoteDataSource
import com.pelvovio.ced.data.operations.student.textbooks.getTextbookToken.GetTextbookTokenService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTextbookTokenRemoteDataSourceDefinition :
    Function2<Scope, DefinitionParameters, GetTextbookTokenRemoteDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetTextbookTokenRemoteDataSource {
        // If either type has no definition, Koin throws at this point, so the data source is never
        // created with only one dependency.
        val service: GetTextbookTokenService = scope.get()
        val dataConverter: ResponseParse = scope.get()
        return GetTextbookTokenRemoteDataSource(service, dataConverter)
    }
}
