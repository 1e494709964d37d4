/*
 * Turns option clicks into view transitions for the settings info screen.
 */
package com.pelvovio.ced.newipasen.operations.settings.info

import android.os.Parcelable
import com.pelvovio.ced.newipasen.base.BaseViewModel

class SettingsInfoViewModel : BaseViewModel<Parcelable, SettingsInfoViewTransition>() {

    fun onClickItem(item: OptionViewEntity) {
        // Only WARNING and PRIVACY emit a transition; SECTION, CARD or any other code is ignored.
        when (item.type) {
            SettingsInfoFragment.WARNING -> openWarnings()
            SettingsInfoFragment.PRIVACY -> openPrivacy()
        }
    }

    private fun openWarnings() {
        // Each emission is a new instance.
        viewTransition.value = SettingsInfoViewTransition.OpenWarnings()
    }

    private fun openPrivacy() {
        viewTransition.value = SettingsInfoViewTransition.OpenPrivacy()
    }

}
