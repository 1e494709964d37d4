/*
 * Declares the callback a settings sheet uses to request normal mode.
 */
package com.pelvovio.ced.newipasen.operations.pasenLite.studentsList.settingsBottomSheet

interface PasenLiteSettingsListener {

    fun goToNormalMode()

}
