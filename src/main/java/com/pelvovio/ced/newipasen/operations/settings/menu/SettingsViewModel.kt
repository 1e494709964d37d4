/*
 * Drives the settings screen. Navigation clicks become one-shot values on viewTransition, and data
 * loads publish state objects on viewState. The use cases for QR login, test notifications, home
 * personalization and the selected language are called with an onResult callback. Each result is
 * folded into either a failure transition or a state update. Language loading and home
 * customization each keep their own lazily created state object, which is mutated in place and
 * then reassigned to viewState.
 */
package com.pelvovio.ced.newipasen.operations.settings.menu

import com.pelvovio.ced.domain.operations.home.personalization.GetHomePersonalization
import com.pelvovio.ced.domain.operations.home.personalization.HomePersonalizationBusiness
import com.pelvovio.ced.domain.operations.home.personalization.HomePersonalizationFailure
import com.pelvovio.ced.domain.operations.login.loadUserName.LoadUserName
import com.pelvovio.ced.domain.operations.loginQR.LoginQR
import com.pelvovio.ced.domain.operations.loginQR.LoginQRFailure
import com.pelvovio.ced.domain.operations.pin.loadUserFullName.LoadUserFullName
import com.pelvovio.ced.domain.operations.settings.TestNotifications
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.LoadSelectedLanguage
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.SelectedLanguageBusiness
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.home.personalization.model.toPresentation

class SettingsViewModel(
        private val loadUserFullName: LoadUserFullName,
        private val loadUserName: LoadUserName,
        private val loadSelectedLanguage: LoadSelectedLanguage,
        private val testNotifications: TestNotifications,
        private val loginQR: LoginQR,
        private val getHomePersonalization: GetHomePersonalization
) : BaseViewModel<SettingsViewState, SettingsViewTransition>() {

    fun initData() {}

    /**
     * Resolved on the first access of state. If viewState holds a ChosenLanguage at that moment,
     * that object is reused; otherwise a fresh one is built. The same instance is then kept even
     * after viewState changes to another type.
     */
    private val stateDelegate = lazy {
        viewState.value
                ?.let { it as? SettingsViewState.ChosenLanguage }
                ?: SettingsViewState.ChosenLanguage()
    }

    /**
     * Follows the same reuse rule for CustomizeData. Both delegates read viewState only once, so
     * whichever is touched first may adopt the current value, while the other starts from its
     * defaults.
     */
    private val customizeStateDelegate = lazy {
        viewState.value
                ?.let { it as? SettingsViewState.CustomizeData }
                ?: SettingsViewState.CustomizeData()
    }

    private val state by stateDelegate

    private val customizeState by customizeStateDelegate

    fun onSecurity() {
        viewTransition.value = SettingsViewTransition.OnSecurity
    }

    fun onTranslate() {
        viewTransition.value = SettingsViewTransition.OnTranslate
    }

    fun goToHomeCustomization() {
        viewTransition.value = SettingsViewTransition.GoToHomePersonalization
    }

    fun getHomePersonalization() {
        getHomePersonalization.invoke(
            params = Unit,
            onResult = { result ->
                result.fold(
                    ::handleHomePersonalizationFailure,
                    ::handleHomePersonalizationSuccess
                )
            }
        )
    }

    private fun handleHomePersonalizationFailure(failure: HomePersonalizationFailure) {
        // Both failure kinds lead to the same transition, so the view cannot tell a known failure
        // from a repository failure.
        when(failure) {
            is HomePersonalizationFailure.Know,
            is HomePersonalizationFailure.Repository -> { viewTransition.value = SettingsViewTransition.OnGetPersonalizationFailure }
        }
    }

    /**
     * Only homeCustomization is overwritten; the other fields of the cached CustomizeData keep
     * their values when it is republished.
     */
    private fun handleHomePersonalizationSuccess(homePersonalization: HomePersonalizationBusiness) {
        customizeState.homeCustomization = homePersonalization.toPresentation().data// Keep current config
        viewState.value = customizeState
    }

    fun onMyData() {
        viewTransition.value = SettingsViewTransition.OnMyData
    }

    fun onInfo() {
        viewTransition.value = SettingsViewTransition.OnInfo
    }

    fun onLoginQR() { viewTransition.value = SettingsViewTransition.OnLoginQRCamera }

    /**
     * The scanned uid is passed unchanged to loginQR, and the result becomes either
     * OnLoginQRSuccess or OnLoginQRError.
     */
    fun onQR(uid: String) {
        loginQR.invoke(
                params = uid,
                onResult = { result -> result.fold(::handleLoginQRFailure, ::handleLoginQRSuccess) }
        )
    }

    private fun handleLoginQRFailure(failure: LoginQRFailure) {
        // This when is used as an expression, so it must be exhaustive over LoginQRFailure, and
        // any new subtype needs a branch here.
        viewTransition.value = when(failure) {
            is LoginQRFailure.Repository -> SettingsViewTransition.OnLoginQRError(
                failure = failure.error
            )
        }
    }

    private fun handleLoginQRSuccess(unit: Unit) { viewTransition.value = SettingsViewTransition.OnLoginQRSuccess }


    fun onTestNotification() {
        testNotifications.invoke(
                params = Unit,
                onResult = {result ->
                    result
                        .toRightValueOrNull()
                        ?.also { viewTransition.value = SettingsViewTransition.OnTestNotifications }

                    result
                        .toLeftValueOrNull()
                        ?.also { viewTransition.value = SettingsViewTransition.OnTestNotificationsError(it) }

                }
        )
    }

    fun loadCurrentLanguage() {
        // Loading is published before the call, so the view can show progress while the language
        // is fetched.
        state.loading = true
        viewState.value = state
        loadSelectedLanguage.invoke(Unit,
            onResult = {result ->
                result.fold(
                    ifLeft = {
                        state.loading = false
                        viewState.value = state
                    },
                    ifRight = { handleLoadCurrentLanguage(it) }
                )
            }
        )
    }

    private fun handleLoadCurrentLanguage(currentLanguage: SelectedLanguageBusiness) {
        // All three fields are set before a single publish, so observers never see a partly
        // updated state.
        state.success = true
        state.selectedLanguage = currentLanguage.selectedLanguage
        state.loading = false
        viewState.value = state
    }
}
