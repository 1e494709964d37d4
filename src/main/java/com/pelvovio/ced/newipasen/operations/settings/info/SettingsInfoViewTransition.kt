/*
 * Lists the two navigation events the info screen can react to.
 */
package com.pelvovio.ced.newipasen.operations.settings.info

sealed class SettingsInfoViewTransition {
    class OpenWarnings : SettingsInfoViewTransition()
    class OpenPrivacy : SettingsInfoViewTransition()
}
