/*
 * Supplies the auth-person edit repository by resolving its remote data source and the shared
 * remote executor from the Koin scope and passing both to the implementation's constructor.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.authPerson.AuthPersonEditRemoteDataSource
import com.pelvovio.ced.data.operations.student.authPerson.AuthPersonEditRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonEditRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthPersonEditRepositoryDefinition : Function2<Scope, DefinitionParameters, AuthPersonEditRepository> {
    /**
     * The parameters go unused, the data source is resolved before the executor, and a missing
     * binding for either type makes Koin throw.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthPersonEditRepository =
        AuthPersonEditRepositoryImpl(scope.get<AuthPersonEditRemoteDataSource>(), scope.get<RemoteDataSourceExecutor>())
}
