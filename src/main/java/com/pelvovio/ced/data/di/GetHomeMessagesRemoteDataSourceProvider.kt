/*
 * Builds GetHomeMessagesRemoteDataSource, pairing the messages service with the shared
 * ResponseParse taken from the Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.home.messages.GetHomeMessagesRemoteDataSource
import com.pelvovio.ced.data.operations.home.messages.GetHomeMessagesService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetHomeMessagesRemoteDataSourceProvider {
    /**
     * Resolution fails if either GetHomeMessagesService or ResponseParse has no definition in this
     * scope.
     */
    operator fun invoke(scope: Scope, params: DefinitionParameters): GetHomeMessagesRemoteDataSource =
        GetHomeMessagesRemoteDataSource(
            scope.get<GetHomeMessagesService>(),
            scope.get<ResponseParse>()
        )
}
