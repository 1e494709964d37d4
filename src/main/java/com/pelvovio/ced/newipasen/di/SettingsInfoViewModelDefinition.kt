/*
 * Returns a new SettingsInfoViewModel each time it is invoked, needing nothing from the Koin Scope
 * and ignoring the DefinitionParameters.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.settings.info.SettingsInfoViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SettingsInfoViewModelDefinition :
    Function2<Scope, DefinitionParameters, SettingsInfoViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SettingsInfoViewModel {
        return SettingsInfoViewModel()
    }
}
