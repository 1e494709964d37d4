/*
 * Builds a SettingsViewModel by resolving six operations from the Koin scope, in order, and
 * passing each to the constructor by its matching name. All lookups finish before construction
 * begins, so a single missing definition stops the whole build.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.home.personalization.GetHomePersonalization
import com.pelvovio.ced.domain.operations.login.loadUserName.LoadUserName
import com.pelvovio.ced.domain.operations.loginQR.LoginQR
import com.pelvovio.ced.domain.operations.pin.loadUserFullName.LoadUserFullName
import com.pelvovio.ced.domain.operations.settings.TestNotifications
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.LoadSelectedLanguage
import com.pelvovio.ced.newipasen.operations.settings.menu.SettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SettingsViewModelDefinition : (Scope, DefinitionParameters) -> SettingsViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SettingsViewModel {
        val loadUserFullName: LoadUserFullName = scope.get()
        // LoginViewModelDefinition also resolves LoadUserName. Whether both view models share one
        // instance depends on how that type is defined in the scope.
        val loadUserName: LoadUserName = scope.get()
        val loadSelectedLanguage: LoadSelectedLanguage = scope.get()
        val testNotifications: TestNotifications = scope.get()
        val loginQR: LoginQR = scope.get()
        // GetHomePersonalization is resolved last. Adding a constructor parameter means adding a
        // lookup here and a matching named argument below.
        val getHomePersonalization: GetHomePersonalization = scope.get()
        return SettingsViewModel(
            loadUserFullName = loadUserFullName,
            loadUserName = loadUserName,
            loadSelectedLanguage = loadSelectedLanguage,
            testNotifications = testNotifications,
            loginQR = loginQR,
            getHomePersonalization = getHomePersonalization
        )
    }

}
