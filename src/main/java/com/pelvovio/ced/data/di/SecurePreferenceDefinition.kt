/*
 * Assembles a SecurePreferencesImpl from the Android context plus a JsonParser and a
 * KeyStoreManager resolved from the Koin scope. It is exposed as the SecurePreference interface
 * that the personalization and subject color data source definitions request.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.commons.json.JsonParser
import com.pelvovio.ced.data.preferences.KeyStoreManager
import com.pelvovio.ced.data.preferences.SecurePreference
import com.pelvovio.ced.data.preferences.SecurePreferencesImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SecurePreferenceDefinition : Function2<Scope, DefinitionParameters, SecurePreference> {

    override fun invoke(scope: Scope, params: DefinitionParameters): SecurePreference {
        // androidContext() fails unless the Koin application was started with an Android context.
        val context = scope.androidContext()
        val jsonParser = scope.get<JsonParser>()
        val keyStoreManager = scope.get<KeyStoreManager>()
        return SecurePreferencesImpl(context, jsonParser, keyStoreManager)
    }
}
