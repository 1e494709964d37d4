/*
 * Koin definition that hands out the FeatureManagerLocal object itself without reading the scope,
 * so every lookup returns that one instance.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.featuremanager.FeatureManagerLocal

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FeatureManagerLocalDefinition : Function2<Scope,DefinitionParameters, FeatureManagerLocal> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): FeatureManagerLocal {
        return FeatureManagerLocal
    }
}
