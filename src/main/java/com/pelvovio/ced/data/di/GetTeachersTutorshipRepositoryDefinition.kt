/*
 * Supplies the tutorship-teachers repository: the Koin scope yields its remote data source and the
 * remote executor, and both are passed positionally to the implementation.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.teachers.GetTeachersTutorshipRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.teachers.GetTeachersTutorshipRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.tutorship.teachers.GetTeachersTutorshipRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTeachersTutorshipRepositoryDefinition : Function2<Scope, DefinitionParameters, GetTeachersTutorshipRepository> {
    /**
     * Argument order matters here: the constructor takes the data source first and the executor
     * second, and the two are resolved in that same left-to-right order.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetTeachersTutorshipRepository =
        GetTeachersTutorshipRepositoryImpl(scope.get<GetTeachersTutorshipRemoteDataSource>(), scope.get<RemoteDataSourceExecutor>())
}
