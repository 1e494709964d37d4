/*
 * Creates the EvaluableActsRepository for Koin, giving it a remote data source and a remote
 * executor.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.evaluableActs.EvaluableActsRemoteDataSource
import com.pelvovio.ced.data.operations.student.evaluableActs.EvaluableActsRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EvaluableActsRepositoryFactory :
    Function2<Scope, DefinitionParameters, EvaluableActsRepository> {
    /**
     * Ignores params, so callers that pass parameters when resolving this repository get the same
     * wiring as callers that pass none.
     */
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): EvaluableActsRepository {
        // Each invoke constructs a new implementation; any reuse comes from how Koin registers
        // this factory.
        return EvaluableActsRepositoryImpl(
            scope.get<EvaluableActsRemoteDataSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
    }
}
