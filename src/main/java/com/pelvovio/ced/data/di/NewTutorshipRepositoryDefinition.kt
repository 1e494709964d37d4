/*
 * Builds the new-tutorship repository for Koin by resolving its remote data source and a
 * RemoteDataSourceExecutor from the scope and passing both to NewTutorshipRepositoryImpl.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.new_.NewTutorshipRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.new_.NewTutorshipRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.tutorship.new_.NewTutorshipRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewTutorshipRepositoryDefinition : Function2<Scope, DefinitionParameters, NewTutorshipRepository> {
    /**
     * Definition parameters are never read; every invoke constructs a new instance, and resolution
     * throws if either dependency is unregistered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewTutorshipRepository {
        return NewTutorshipRepositoryImpl(scope.get<NewTutorshipRemoteDataSource>(), scope.get<RemoteDataSourceExecutor>())
    }
}
