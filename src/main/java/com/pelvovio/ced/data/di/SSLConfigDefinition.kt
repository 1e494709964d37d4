/*
 * Builds an SSLConfig from the fixed string "pro" and the Android context. Because params are
 * ignored, every call produces a config with the same first argument.
 */
package com.pelvovio.ced.data.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SSLConfigDefinition : Function2<Scope, DefinitionParameters, SSLConfig> {

    override fun invoke(scope: Scope, params: DefinitionParameters): SSLConfig {
        return SSLConfig(
            "pro",
            scope.androidContext()
        )
    }
}
