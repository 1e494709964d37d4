/*
 * Provides SendMessageRepository to Koin, building it from the send-message remote data source and
 * the remote executor in the resolving scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.sendMessage.SendMessageRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.sendMessage.SendMessageRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.comunications.sendMessage.SendMessageRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendMessageRepositoryFactory :
    Function2<Scope, DefinitionParameters, SendMessageRepository> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): SendMessageRepository {
        // If either type has no definition reachable from this scope, resolution fails here and no
        // repository is returned.
        return SendMessageRepositoryImpl(
            scope.get<SendMessageRemoteDataSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
    }
}
