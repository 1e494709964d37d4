/*
 * Provides NotificationDeviceRegisterRemoteDataSource by taking the device-registration service
 * and ResponseParse from the Koin scope and ignoring definition parameters.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.notifications.NotificationDeviceRegisterRemoteDataSource
import com.pelvovio.ced.data.operations.notifications.NotificationDeviceRegisterService
import com.pelvovio.ced.data.remote.ResponseParse

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each invocation constructs a new object, and if either type lacks a definition, scope.get throws
 * before the constructor runs.
 */
internal val NotificationDeviceRegisterRemoteDataSourceFactory:
    (Scope, DefinitionParameters) -> NotificationDeviceRegisterRemoteDataSource =
    { scope, _ ->
        NotificationDeviceRegisterRemoteDataSource(
            notificationDeviceRegisterService = scope.get<NotificationDeviceRegisterService>(),
            responseParser = scope.get<ResponseParse>(),
        )
    }
