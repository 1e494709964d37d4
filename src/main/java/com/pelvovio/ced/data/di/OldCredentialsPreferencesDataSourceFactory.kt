/*
 * Assembles OldCredentialsPreferencesDataSource from an Android Context plus the password, user
 * name and PIN preference data sources, all resolved from the Koin scope.
 */
package com.pelvovio.ced.data.di

import android.content.Context

import com.pelvovio.ced.data.operations.login.PasswordPreferencesDataSource
import com.pelvovio.ced.data.operations.login.UserNamePreferencesDataSource
import com.pelvovio.ced.data.operations.login.oldCredential.OldCredentialsPreferencesDataSource
import com.pelvovio.ced.data.operations.pin.PinPreferencesDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Four definitions, Context among them, must be available in the scope. The PIN data source is the
 * same type CheckPinRepositoryFactory injects, and the definition parameters are ignored.
 */
internal val OldCredentialsPreferencesDataSourceFactory:
    (Scope, DefinitionParameters) -> OldCredentialsPreferencesDataSource = { scope, _ ->
        OldCredentialsPreferencesDataSource(
            context = scope.get<Context>(),
            passwordPreferencesDataSource = scope.get<PasswordPreferencesDataSource>(),
            userNamePreferencesDataSource = scope.get<UserNamePreferencesDataSource>(),
            pinPreferencesDataSource = scope.get<PinPreferencesDataSource>(),
        )
    }
