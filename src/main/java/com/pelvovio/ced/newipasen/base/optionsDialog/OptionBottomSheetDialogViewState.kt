/*
 * Defines the dialog's view states; ShowElements, the only one, triggers building the options
 * list.
 */
package com.pelvovio.ced.newipasen.base.optionsDialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OptionBottomSheetDialogViewState : Parcelable {
    @Parcelize
    object ShowElements : OptionBottomSheetDialogViewState()
}
