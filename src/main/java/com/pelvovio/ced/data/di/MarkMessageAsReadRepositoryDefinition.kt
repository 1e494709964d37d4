/*
 * Supplies a MarkMessageAsReadRepository to Koin, built from the MarkMessageAsReadRemoteSource and
 * the RemoteDataSourceExecutor found in the current scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.markMessageAsRead.MarkMessageAsReadRemoteSource
import com.pelvovio.ced.data.operations.comunications.markMessageAsRead.MarkMessageAsReadRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsReadRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MarkMessageAsReadRepositoryDefinition : Function2<Scope, DefinitionParameters, MarkMessageAsReadRepository> {
    /**
     * Each call creates a new implementation whatever parameters are passed; because both lookups
     * happen inside this call, a binding that is not registered fails only when this repository is
     * first requested.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MarkMessageAsReadRepository {
        return MarkMessageAsReadRepositoryImpl(scope.get<MarkMessageAsReadRemoteSource>(), scope.get<RemoteDataSourceExecutor>())
    }
}
