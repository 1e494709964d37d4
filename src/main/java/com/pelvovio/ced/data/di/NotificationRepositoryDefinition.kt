/*
 * Gives Koin the recipe for NotificationRepository. NotificationRepositoryImpl is built from three
 * notification remote data sources (check, device register, delete token), a notifications
 * preferences source, the shared RemoteDataSourceExecutor and SystemInformation from the
 * commons_android module.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.commons_android.system.SystemInformation
import com.pelvovio.ced.data.operations.notifications.CheckNotificationRemoteDataSource
import com.pelvovio.ced.data.operations.notifications.DeleteTokenNotificationRemoteDataSource
import com.pelvovio.ced.data.operations.notifications.NotificationDeviceRegisterRemoteDataSource
import com.pelvovio.ced.data.operations.notifications.NotificationRepositoryImpl
import com.pelvovio.ced.data.operations.notifications.NotificationsPreferencesDataSource
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.notifications.NotificationRepository

import org.koin.core.definition.Definition

/**
 * Six dependencies are resolved positionally by type, and all six must be registered before this
 * definition runs. SystemInformation is the one dependency here that comes from outside the data
 * package.
 */
internal val NotificationRepositoryDefinition : Definition<NotificationRepository> = {
    NotificationRepositoryImpl(
        get<CheckNotificationRemoteDataSource>(),
        get<NotificationDeviceRegisterRemoteDataSource>(),
        get<NotificationsPreferencesDataSource>(),
        get<DeleteTokenNotificationRemoteDataSource>(),
        get<RemoteDataSourceExecutor>(),
        get<SystemInformation>()
    )
}
