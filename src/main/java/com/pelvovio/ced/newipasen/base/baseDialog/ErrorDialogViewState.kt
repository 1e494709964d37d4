/*
 * Holds the error dialog's single state, whose flags mark empty texts; @Parcelize makes it
 * Parcelable, so it can be written to a Bundle.
 */
package com.pelvovio.ced.newipasen.base.baseDialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ErrorDialogViewState : Parcelable {

    @Parcelize
    data class ErrorDialogShow(
        var title: Boolean = false,
        var subtitle: Boolean = true,
        var btnActionText: Boolean = true,
        var onButtonClick: Boolean = true
    ) : ErrorDialogViewState(), Parcelable

}
