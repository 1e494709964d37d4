/*
 * Koin definition that supplies the FirebaseAnalytics instance for the Android context registered
 * with Koin.
 */
package com.pelvovio.ced.newipasen.di

import com.google.firebase.analytics.FirebaseAnalytics

import kotlin.jvm.functions.Function2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FirebaseAnalyticsDefinition : Function2<Scope,DefinitionParameters, FirebaseAnalytics> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): FirebaseAnalytics {
        // androidContext() throws if Koin was started without an Android context.
        return FirebaseAnalytics.getInstance(scope.androidContext())
    }
}
