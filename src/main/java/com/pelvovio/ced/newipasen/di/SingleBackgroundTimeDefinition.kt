/*
 * Koin definition that constructs a new SingleBackgroundTime with no arguments on every invoke, so
 * it reads nothing from the scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.commons_android.SingleBackgroundTime

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SingleBackgroundTimeDefinition : Function2<Scope,DefinitionParameters, SingleBackgroundTime> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): SingleBackgroundTime {
        return SingleBackgroundTime()
    }
}
