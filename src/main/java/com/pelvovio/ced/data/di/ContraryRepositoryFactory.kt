/*
 * Supplies Koin with a ContraryRepository built from dependencies looked up in the resolving
 * scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.contrary.ContraryRemoteDataSource
import com.pelvovio.ced.data.operations.student.contrary.ContraryRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.contrary.ContraryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As a stateless Function2 of scope and parameters, this object can be passed to a Koin definition
 * where a lambda would go.
 */
internal object ContraryRepositoryFactory :
    Function2<Scope, DefinitionParameters, ContraryRepository> {
    /**
     * Definition parameters are never read; every input comes from the scope.
     */
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): ContraryRepository {
        return ContraryRepositoryImpl(
            scope.get<ContraryRemoteDataSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
    }
}
