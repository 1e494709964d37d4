/*
 * Creates JustifyAbsenceRepository for Koin, handing its remote data source and the remote
 * executor from the scope to the implementation.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.justify.JustifyAbsenceRemoteDataSource
import com.pelvovio.ced.data.operations.student.absences.justify.JustifyAbsenceRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.absences.justify.JustifyAbsenceRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object JustifyAbsenceRepositoryFactory :
    Function2<Scope, DefinitionParameters, JustifyAbsenceRepository> {
    /**
     * Receives the scope Koin is resolving in; params is present only to satisfy the Function2
     * signature and is not read.
     */
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): JustifyAbsenceRepository {
        return JustifyAbsenceRepositoryImpl(
            scope.get<JustifyAbsenceRemoteDataSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
    }
}
