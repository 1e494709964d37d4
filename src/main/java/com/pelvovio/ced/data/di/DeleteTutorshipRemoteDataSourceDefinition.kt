/*
 * Builds a DeleteTutorshipRemoteDataSource for Koin from the DeleteTutorshipService and
 * ResponseParse resolved in the given scope. It follows the same shape as the cancel-tutorship
 * definition, so callers get the data source without wiring its service and parser themselves.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.delete.DeleteTutorshipRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.delete.DeleteTutorshipService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteTutorshipRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, DeleteTutorshipRemoteDataSource> {

    /**
     * Definition parameters are unused. If either the service or ResponseParse has no registration
     * in the scope, the whole definition fails at resolution time.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): DeleteTutorshipRemoteDataSource {
        val deleteTutorshipService = scope.get<DeleteTutorshipService>()
        val responseParse = scope.get<ResponseParse>()
        return DeleteTutorshipRemoteDataSource(deleteTutorshipService, responseParse)
    }
}
