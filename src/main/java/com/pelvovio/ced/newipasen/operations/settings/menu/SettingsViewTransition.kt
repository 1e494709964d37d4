/*
 * Lists the events the settings menu can emit as a closed set. Most events carry no data and are
 * singleton objects, while the two error events wrap the failure that caused them.
 */
package com.pelvovio.ced.newipasen.operations.settings.menu

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.settings.TestNotificationsFailure

sealed class SettingsViewTransition {

    object OnSecurity: SettingsViewTransition()

    object OnTranslate: SettingsViewTransition()

    object OnTestNotifications: SettingsViewTransition()

    /**
     * A plain class, so two instances compare by identity even when their failures are equal.
     */
    class OnTestNotificationsError(val failure: TestNotificationsFailure): SettingsViewTransition()

    object OnMyData: SettingsViewTransition()

    object OnCustomizeHome: SettingsViewTransition()

    object OnInfo: SettingsViewTransition()

    object OnLoginQRCamera: SettingsViewTransition()

    object OnLoginQRSuccess: SettingsViewTransition()

    /**
     * As a data class, two events holding equal failures compare equal.
     */
    data class OnLoginQRError(val failure: RepositoryFailure): SettingsViewTransition()

    object GoToHomePersonalization: SettingsViewTransition()

    /**
     * Carries no failure detail, unlike the QR login error.
     */
    object OnGetPersonalizationFailure: SettingsViewTransition()

}
