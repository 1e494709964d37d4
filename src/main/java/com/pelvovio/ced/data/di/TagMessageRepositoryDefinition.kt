/*
 * Supplies a TagMessageRepository to Koin by resolving a TagMessageRemoteDataSource and a
 * RemoteDataSourceExecutor from the scope and passing them to TagMessageRepositoryImpl.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.tagMessage.TagMessageRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.tagMessage.TagMessageRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.comunications.tagMessage.TagMessageRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TagMessageRepositoryDefinition : Function2<Scope, DefinitionParameters, TagMessageRepository> {
    /**
     * Because no parameters are consumed, the dependencies come only from the scope; a missing
     * binding for either type makes scope.get throw.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TagMessageRepository {
        return TagMessageRepositoryImpl(scope.get<TagMessageRemoteDataSource>(), scope.get<RemoteDataSourceExecutor>())
    }
}
