/*
 * Builds the navigation actions that the settings menu can fire, with one factory for each
 * destination: security, translation, my data, settings info and app personalization. Each factory
 * returns an ActionOnlyNavDirections that wraps a generated action id, so no arguments travel with
 * the navigation.
 */
package com.pelvovio.ced.newipasen.operations.settings.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelvovio.ced.newipasen.R

/**
 * The private constructor leaves the companion functions as the only way callers can reach these
 * actions.
 */
class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsFragmentToSecurityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_securityFragment)

    fun actionSettingsFragmentToTranslateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_translateFragment)

    fun actionSettingsFragmentToMyDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_myDataFragment)

    fun actionSettingsFragmentToSettingsInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsInfoFragment)

    fun actionSettingsFragmentToApplicationPersonalizationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_applicationPersonalizationFragment)
  }
}
