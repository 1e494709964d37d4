/*
 * Builds NewTutorshipRemoteDataSource by resolving NewTutorshipService and the shared
 * ResponseParse from the Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.new_.NewTutorshipRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.new_.NewTutorshipService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewTutorshipRemoteDataSourceProvider {
    /**
     * The new_ package name is used exactly as it stands, and both imports point at it.
     */
    operator fun invoke(scope: Scope, params: DefinitionParameters, ): NewTutorshipRemoteDataSource =
        NewTutorshipRemoteDataSource(
            scope.get<NewTutorshipService>(),
            scope.get<ResponseParse>()
        )
}
