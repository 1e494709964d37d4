/*
 * Koin factory function that builds a ScholarshipListViewModel, resolving its single constructor
 * argument from the scope by the parameter's type when invoked.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.management.scholarships.ScholarshipListViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ScholarshipListViewModelDefinition : Function2<Scope,DefinitionParameters, ScholarshipListViewModel> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): ScholarshipListViewModel {
        // Throws if that type has no Koin binding.
        return ScholarshipListViewModel(
            scope.get()
        )
    }
}
