/*
 * Supplies Koin with an AuthPersonEditRemoteDataSource built from the AuthPersonEditService and
 * ResponseParse that the resolving scope already holds. Being a Function2 over Scope and
 * DefinitionParameters, the object fits where a definition lambda is expected.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.authPerson.AuthPersonEditRemoteDataSource
import com.pelvovio.ced.data.operations.student.authPerson.AuthPersonEditService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthPersonEditRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, AuthPersonEditRemoteDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AuthPersonEditRemoteDataSource {
        // Constructor arguments are positional: the service comes first and the parser second.
        return AuthPersonEditRemoteDataSource(
            scope.get<AuthPersonEditService>(),
            scope.get<ResponseParse>()
        )
    }
}
