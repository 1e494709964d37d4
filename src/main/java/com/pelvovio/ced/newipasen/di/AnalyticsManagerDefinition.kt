/*
 * Koin factory function that builds an AnalyticsManager, resolving both of its constructor
 * arguments from the given scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.base.AnalyticsManager

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AnalyticsManagerDefinition : Function2<Scope,DefinitionParameters, AnalyticsManager> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): AnalyticsManager {
        // Each get() takes its type from the matching constructor parameter.
        return AnalyticsManager(
            scope.get(),
            scope.get()
        )
    }
}
