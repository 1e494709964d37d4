/*
 * Builds a CancelTutorshipRemoteDataSource for Koin by resolving its CancelTutorshipService and
 * ResponseParse from the given scope. Because it implements Function2 over Scope and
 * DefinitionParameters, it can be passed where a Koin definition lambda is expected.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.cancel.CancelTutorshipRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.cancel.CancelTutorshipService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CancelTutorshipRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, CancelTutorshipRemoteDataSource> {

    /**
     * The params argument is ignored. Both dependencies must already be registered in the scope,
     * or the matching get call fails.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CancelTutorshipRemoteDataSource {
        val cancelTutorshipService = scope.get<CancelTutorshipService>()
        val responseParse = scope.get<ResponseParse>()
        return CancelTutorshipRemoteDataSource(cancelTutorshipService, responseParse)
    }
}
