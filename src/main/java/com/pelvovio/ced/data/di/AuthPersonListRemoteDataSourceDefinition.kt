/*
 * Builds the AuthPersonListRemoteDataSource by resolving its AuthPersonListService and
 * ResponseParse from the Koin scope passed to invoke.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.authPerson.AuthPersonListRemoteDataSource
import com.pelvovio.ced.data.operations.student.authPerson.AuthPersonListService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthPersonListRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, AuthPersonListRemoteDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AuthPersonListRemoteDataSource {
        // If either type has no definition in the scope, scope.get throws and no data source is
        // returned.
        return AuthPersonListRemoteDataSource(
            scope.get<AuthPersonListService>(),
            scope.get<ResponseParse>()
        )
    }
}
