/*
 * Assembles the GetInfoSessionRepository for Koin from five dependencies resolved through
 * scope.get: GetInfoSessionRemoteDataSource, GetInfoSessionMemoryDataSource,
 * UserFullNamePreferencesDataSource, RemoteDataSourceExecutor and
 * StudentPersonalizationLocalDataSource. Each invoke resolves them again, so whether instances are
 * shared depends on how those types are declared in Koin.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.infoSession.GetInfoSessionMemoryDataSource
import com.pelvovio.ced.data.operations.infoSession.GetInfoSessionRemoteDataSource
import com.pelvovio.ced.data.operations.infoSession.getInfoSession.GetInfoSessionRepositoryImpl
import com.pelvovio.ced.data.operations.pin.UserFullNamePreferencesDataSource
import com.pelvovio.ced.data.operations.student.personalization.StudentPersonalizationLocalDataSource
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSessionRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetInfoSessionRepositoryDefinition : Function2<Scope, DefinitionParameters, GetInfoSessionRepository> {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): GetInfoSessionRepository {
        // The five arguments are passed by position, so they must stay in the order of
        // GetInfoSessionRepositoryImpl's constructor. They are resolved left to right.
        return GetInfoSessionRepositoryImpl(
            scope.get<GetInfoSessionRemoteDataSource>(),
            scope.get<GetInfoSessionMemoryDataSource>(),
            scope.get<UserFullNamePreferencesDataSource>(),
            scope.get<RemoteDataSourceExecutor>(),
            scope.get<StudentPersonalizationLocalDataSource>()
        )
    }
}
