/*
 * Provides GetRecipientsRepository to Koin, resolving its remote data source and remote executor
 * from the scope at creation time.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.getRecipients.GetRecipientsRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.getRecipients.GetRecipientsRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.comunications.getRecipients.GetRecipientsRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRecipientsRepositoryFactory :
    Function2<Scope, DefinitionParameters, GetRecipientsRepository> {
    /**
     * Definition parameters are unused, so the repository cannot be customised per call; all
     * inputs come from the scope.
     */
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): GetRecipientsRepository {
        // Both lookups run against the scope passed in, so scoped definitions resolve within it.
        return GetRecipientsRepositoryImpl(
            scope.get<GetRecipientsRemoteDataSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
    }
}
