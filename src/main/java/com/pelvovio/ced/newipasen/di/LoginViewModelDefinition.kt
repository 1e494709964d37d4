/*
 * Builds a LoginViewModel for Koin by resolving eighteen collaborators from the given scope and
 * handing each one to the constructor by name. Control runs straight through: every lookup happens
 * first, in declaration order, and the view model is created only once all of them have resolved.
 * The object has the shape of a Koin definition, a function from a Scope and its parameters to an
 * instance, so it can be registered wherever such a function is expected.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.commons.text.FieldValidator
import com.pelvovio.ced.domain.operations.infoSession.clearInfoSession.ClearInfoSession
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSession
import com.pelvovio.ced.domain.operations.login.clearPassword.ClearPassword
import com.pelvovio.ced.domain.operations.login.clearToken.ClearToken
import com.pelvovio.ced.domain.operations.login.clearUserName.ClearUserName
import com.pelvovio.ced.domain.operations.login.loadUserName.LoadUserName
import com.pelvovio.ced.domain.operations.login.login.Login
import com.pelvovio.ced.domain.operations.login.savePassword.SavePassword
import com.pelvovio.ced.domain.operations.login.saveToken.SaveToken
import com.pelvovio.ced.domain.operations.login.saveTwoFactorAuthToken.SaveTwoFactorAuthToken
import com.pelvovio.ced.domain.operations.login.saveUserName.SaveUserName
import com.pelvovio.ced.domain.operations.login.versionControl.VersionControl
import com.pelvovio.ced.domain.operations.news.ClearNewsViewed
import com.pelvovio.ced.domain.operations.pin.clearFingerprintByDefault.ClearFingerprintByDefault
import com.pelvovio.ced.domain.operations.pin.clearPin.ClearPin
import com.pelvovio.ced.domain.operations.pin.clearPinTime.ClearPinTime
import com.pelvovio.ced.newipasen.base.AnalyticsManager
import com.pelvovio.ced.newipasen.operations.login.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginViewModelDefinition : (Scope, DefinitionParameters) -> LoginViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LoginViewModel {
        // Each get resolves purely by the declared variable type, so changing a type here changes
        // which definition is looked up. Whether the result is a shared or a fresh instance
        // depends on how that type is declared in the scope.
        val fieldValidator: FieldValidator = scope.get()
        val login: Login = scope.get()
        val getInfoSession: GetInfoSession = scope.get()
        val loadUserName: LoadUserName = scope.get()
        val saveToken: SaveToken = scope.get()
        val saveTwoFactorAuthToken: SaveTwoFactorAuthToken = scope.get()
        val saveUserName: SaveUserName = scope.get()
        val savePassword: SavePassword = scope.get()
        // StudentProfileViewModelDefinition also resolves AnalyticsManager. Both view models
        // receive the same instance only if that type is defined as a single.
        val analyticsManager: AnalyticsManager = scope.get()
        // These lookups follow the same rule. A type with no definition makes get throw at its own
        // line, so the later lookups never run and no view model is returned.
        val clearToken: ClearToken = scope.get()
        val clearUserName: ClearUserName = scope.get()
        val clearPassword: ClearPassword = scope.get()
        val clearNewsViewed: ClearNewsViewed = scope.get()
        val clearPin: ClearPin = scope.get()
        val clearFingerprintByDefault: ClearFingerprintByDefault = scope.get()
        val clearPinTime: ClearPinTime = scope.get()
        val clearInfoSession: ClearInfoSession = scope.get()
        val versionControl: VersionControl = scope.get()
        // A new LoginViewModel is built on every call. Named arguments keep the wiring correct if
        // the constructor order changes. The constructor parameter is fieldValidator, not
        // validator.
        return LoginViewModel(
            fieldValidator = fieldValidator,
            login = login,
            getInfoSession = getInfoSession,
            loadUserName = loadUserName,
            saveToken = saveToken,
            saveTwoFactorAuthToken = saveTwoFactorAuthToken,
            saveUserName = saveUserName,
            savePassword = savePassword,
            analyticsManager = analyticsManager,
            clearToken = clearToken,
            clearUserName = clearUserName,
            clearPassword = clearPassword,
            clearNewsViewed = clearNewsViewed,
            clearPin = clearPin,
            clearFingerprintByDefault = clearFingerprintByDefault,
            clearPinTime = clearPinTime,
            clearInfoSession = clearInfoSession,
            versionControl = versionControl
        )
    }

}
