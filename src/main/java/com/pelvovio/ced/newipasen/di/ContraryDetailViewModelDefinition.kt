/*
 * Koin factory lambda that returns a new ContraryDetailViewModel with no dependencies. Both the
 * scope and the definition parameters are ignored.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.student.contrary.contraryDetail.ContraryDetailViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ContraryDetailViewModelDefinition :Function2<Scope, DefinitionParameters, ContraryDetailViewModel> = { _: Scope, _: DefinitionParameters ->
    ContraryDetailViewModel()
}
