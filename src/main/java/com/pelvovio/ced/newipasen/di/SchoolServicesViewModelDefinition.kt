/*
 * Builds a SchoolServicesViewModel around the GetSchoolServicesList use case taken from the scope.
 * The lambda's type is inferred rather than declared, and params goes unused.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.student.schoolServices.GetSchoolServicesList
import com.pelvovio.ced.newipasen.operations.student.schoolServices.SchoolServicesViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val SchoolServicesViewModelDefinition =
    { scope: Scope, params: DefinitionParameters ->
        SchoolServicesViewModel(scope.get(GetSchoolServicesList::class, null, null))
    }
