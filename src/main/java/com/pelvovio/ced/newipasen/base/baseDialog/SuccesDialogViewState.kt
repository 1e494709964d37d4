/*
 * Parcelable state for the success dialog. Each true flag tells the fragment to hide the title or
 * subtitle, or to use the default button label.
 */
package com.pelvovio.ced.newipasen.base.baseDialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SuccesDialogViewState: Parcelable {

    @Parcelize
    data class SuccesDialogShow(
        var title: Boolean = false,
        var subtitle: Boolean = true,
        var btnActionText: Boolean = true,
        var onButtonClick: Boolean = true,
    ) : SuccesDialogViewState()
}
