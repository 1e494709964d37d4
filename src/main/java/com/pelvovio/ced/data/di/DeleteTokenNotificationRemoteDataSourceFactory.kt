/*
 * Resolves the token-deletion notification service and ResponseParse from the scope and hands them
 * to a new DeleteTokenNotificationRemoteDataSource.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.notifications.DeleteTokenNotificationRemoteDataSource
import com.pelvovio.ced.data.operations.notifications.DeleteTokenNotificationService
import com.pelvovio.ced.data.remote.ResponseParse

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Lookups run when the lambda is invoked, not when this property is initialised, so a missing
 * definition surfaces only at invocation.
 */
internal val DeleteTokenNotificationRemoteDataSourceFactory: (Scope, DefinitionParameters) -> DeleteTokenNotificationRemoteDataSource =
    { scope,
        _,
    ->
        DeleteTokenNotificationRemoteDataSource(
            deleteTokenNotificationService = scope.get<DeleteTokenNotificationService>(),
            responseParser = scope.get<ResponseParse>(),
        )
    }
