/*
 * Describes the settings screen's possible states as a closed set of parcelable data holders, so
 * any state can be written to a Parcel and restored.
 */
package com.pelvovio.ced.newipasen.operations.settings.menu

import android.os.Parcelable
import com.pelvovio.ced.newipasen.operations.home.personalization.model.HomePersonalizationItemViewEntity
import kotlinx.parcelize.Parcelize

sealed class SettingsViewState : Parcelable {

    @Parcelize
    data class UserData(
        var name: String? = null,
        var userName: String? = null
    ): SettingsViewState()

    @Parcelize
    data class CustomizeData(
        var homeCustomization: List<HomePersonalizationItemViewEntity> = emptyList()
    ): SettingsViewState()

    /**
     * Holds both the loading flag and the outcome at once; every field defaults to false or null,
     * so an empty instance means not loading and not successful.
     */
    @Parcelize
    data class ChosenLanguage(
        var success: Boolean = false,
        var selectedLanguage: String? = null,
        var loading: Boolean = false
    ): SettingsViewState()
}
