/*
 * Builds the EvaluableSubjectsRepository from the scope, pairing the subjects remote data source
 * with the remote executor.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectsRemoteDataSource
import com.pelvovio.ced.data.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectsRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectsRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As a singleton object, one stateless factory instance serves every resolution.
 */
internal object EvaluableSubjectsRepositoryFactory :
    Function2<Scope, DefinitionParameters, EvaluableSubjectsRepository> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): EvaluableSubjectsRepository {
        // Arguments follow the implementation constructor, data source first and executor second;
        // resolution fails if either type is not declared where this scope can see it.
        return EvaluableSubjectsRepositoryImpl(
            scope.get<EvaluableSubjectsRemoteDataSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
    }
}
