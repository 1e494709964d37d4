/*
 * Koin definition for ReplyMessageRepository that takes a ReplyMessageRemoteDataSource and a
 * RemoteDataSourceExecutor from the current scope and wraps them in the implementation.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.replyMessage.ReplyMessageRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.replyMessage.ReplyMessageRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.comunications.replyMessage.ReplyMessageRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReplyMessageRepositoryDefinition : Function2<Scope, DefinitionParameters, ReplyMessageRepository> {
    /**
     * The argument order matches the implementation's constructor; the parameters are ignored, and
     * an absent binding makes scope.get throw.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReplyMessageRepository {
        return ReplyMessageRepositoryImpl(scope.get<ReplyMessageRemoteDataSource>(), scope.get<RemoteDataSourceExecutor>())
    }
}
