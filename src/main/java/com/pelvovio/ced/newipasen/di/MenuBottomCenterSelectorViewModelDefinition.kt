/*
 * Builds the MenuBottomCenterSelectorViewModel and passes it the GetCenterDataInfoSession use
 * case. That use case is resolved from the Koin scope with no qualifier or runtime parameters. The
 * incoming definition parameters are not read.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetCenterDataInfoSession
import com.pelvovio.ced.newipasen.operations.center.selectorcenter.MenuBottomCenterSelectorViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val MenuBottomCenterSelectorViewModelDefinition: Function2<Scope, DefinitionParameters, MenuBottomCenterSelectorViewModel> = { scope: Scope, parameter: DefinitionParameters ->
    MenuBottomCenterSelectorViewModel(
        scope.get(GetCenterDataInfoSession::class, null, null)
    )
}
