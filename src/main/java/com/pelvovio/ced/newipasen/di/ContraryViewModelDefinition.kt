/*
 * Supplies Koin with a ContraryViewModel built around the GetContrary use case. The use case is
 * resolved from the scope with no qualifier and no parameters, and the lambda's own parameters go
 * unused.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.student.contrary.GetContrary
import com.pelvovio.ced.newipasen.operations.student.contrary.contraryList.ContraryViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ContraryViewModelDefinition : Function2<Scope, DefinitionParameters, ContraryViewModel> = { scope: Scope, parameter: DefinitionParameters ->
    ContraryViewModel(
        scope.get (GetContrary::class, null, null)
    )
}
