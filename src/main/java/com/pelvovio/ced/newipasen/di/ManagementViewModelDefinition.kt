/*
 * Koin definition that builds a ManagementViewModel through its no-argument constructor, so it
 * needs nothing from the scope and each call yields a fresh object.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.management.ManagementViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ManagementViewModelDefinition : Function2<Scope,DefinitionParameters, ManagementViewModel> {
    override fun invoke(scope: Scope,parameter: DefinitionParameters): ManagementViewModel {
        return ManagementViewModel()
    }
}
