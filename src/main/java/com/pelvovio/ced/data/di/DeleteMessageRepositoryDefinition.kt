/*
 * Supplies a DeleteMessageRepository to Koin by resolving a DeleteMessageRemoteSource and a
 * RemoteDataSourceExecutor from the current scope and passing them, in that order, to the
 * implementation's constructor.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.deleteMessage.DeleteMessageRemoteSource
import com.pelvovio.ced.data.operations.comunications.deleteMessage.DeleteMessageRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteMessageRepositoryDefinition : Function2<Scope, DefinitionParameters, DeleteMessageRepository> {
    /**
     * No definition parameters are read, so callers cannot override the dependencies here; a
     * missing binding makes scope.get throw.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteMessageRepository {
        return DeleteMessageRepositoryImpl(scope.get<DeleteMessageRemoteSource>(), scope.get<RemoteDataSourceExecutor>())
    }
}
