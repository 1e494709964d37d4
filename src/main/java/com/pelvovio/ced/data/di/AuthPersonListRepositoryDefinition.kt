/*
 * Supplies the auth-person list repository in the same way: two dependencies are pulled from the
 * Koin scope and handed to the implementation.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.authPerson.AuthPersonListRemoteDataSource
import com.pelvovio.ced.data.operations.student.authPerson.AuthPersonListRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonListRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A Function2 over Scope and DefinitionParameters has the same shape as a
 * Scope.(DefinitionParameters) -> T receiver lambda, so this object can stand wherever Koin
 * expects such a definition.
 */
internal object AuthPersonListRepositoryDefinition : Function2<Scope, DefinitionParameters, AuthPersonListRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthPersonListRepository =
        AuthPersonListRepositoryImpl(scope.get<AuthPersonListRemoteDataSource>(), scope.get<RemoteDataSourceExecutor>())
}
