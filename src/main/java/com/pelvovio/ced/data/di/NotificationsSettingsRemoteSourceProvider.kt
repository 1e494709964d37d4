/*
 * Builds NotificationsSettingsRemoteSource by resolving TestNotificationsService and the shared
 * ResponseParse from the Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.settings.NotificationsSettingsRemoteSource
import com.pelvovio.ced.data.operations.settings.TestNotificationsService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationsSettingsRemoteSourceProvider {
    /**
     * The data source's type has no Data in its name, unlike its siblings, so lookups must use
     * NotificationsSettingsRemoteSource exactly.
     */
    operator fun invoke(scope: Scope, params: DefinitionParameters): NotificationsSettingsRemoteSource =
        NotificationsSettingsRemoteSource(
            scope.get<TestNotificationsService>(),
            scope.get<ResponseParse>()
        )
}
