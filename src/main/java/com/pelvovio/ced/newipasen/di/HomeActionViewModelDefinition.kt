/*
 * Returns a fresh HomeActionViewModel each time Koin invokes it, ignoring both the scope and the
 * parameters.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.home.action.HomeActionViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val HomeActionViewModelDefinition : Function2<Scope, DefinitionParameters, HomeActionViewModel> =
{ _: Scope, _: DefinitionParameters ->
    HomeActionViewModel()
}
