/*
 * Wires a CheckNotificationRemoteDataSource for Koin by resolving its checker service and response
 * parser from the scope, ignoring definition parameters.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.notifications.CheckNotificationRemoteDataSource
import com.pelvovio.ced.data.operations.notifications.CheckNotificationService
import com.pelvovio.ced.data.remote.ResponseParse

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each call builds a new instance, and scope.get throws if either type has no definition in the
 * scope.
 */
internal val CheckNotificationRemoteDataSourceFactory: (Scope, DefinitionParameters) -> CheckNotificationRemoteDataSource = {
        scope,
        _,
    ->
    CheckNotificationRemoteDataSource(
        checkerService = scope.get<CheckNotificationService>(),
        responseParser = scope.get<ResponseParse>(),
    )
}
