/*
 * Creates NotificationsPreferencesDataSource backed by the SecurePreference found in the scope,
 * the same dependency the viewed-news store takes.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.notifications.NotificationsPreferencesDataSource
import com.pelvovio.ced.data.preferences.SecurePreference

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val NotificationsPreferencesDataSourceFactory: (Scope, DefinitionParameters) -> NotificationsPreferencesDataSource = {
        scope,
        _,
    ->
    NotificationsPreferencesDataSource(
        securePreference = scope.get<SecurePreference>(),
    )
}
