/*
 * Builds the delete-tutorship repository for Koin from a DeleteTutorshipRemoteDataSource and a
 * RemoteDataSourceExecutor, both resolved from the scope the definition runs in.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.delete.DeleteTutorshipRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.delete.DeleteTutorshipRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.tutorship.delete.DeleteTutorshipRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteTutorshipRepositoryDefinition : Function2<Scope, DefinitionParameters, DeleteTutorshipRepository> {
    /**
     * The constructor takes the data source first and the executor second; the parameters are
     * unused, and an unregistered dependency makes scope.get throw.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteTutorshipRepository {
        return DeleteTutorshipRepositoryImpl(scope.get<DeleteTutorshipRemoteDataSource>(), scope.get<RemoteDataSourceExecutor>())
    }
}
