/*
 * Koin definition for DeleteTagRepository: it takes the remote data source and the executor from
 * the scope and wraps them in a DeleteTagRepositoryImpl.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.deleteTag.DeleteTagRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.deleteTag.DeleteTagRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.comunications.deleteTag.DeleteTagRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteTagRepositoryDefinition : Function2<Scope, DefinitionParameters, DeleteTagRepository> {
    /**
     * Each invoke returns a new instance and ignores its parameters; resolution fails with an
     * exception if either type is not registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteTagRepository {
        return DeleteTagRepositoryImpl(scope.get<DeleteTagRemoteDataSource>(), scope.get<RemoteDataSourceExecutor>())
    }
}
