/*
 * Holds the parcelable display state for a question dialog: an icon value plus Boolean flags for
 * the title, the subtitle, both buttons and their click handlers, most of which default to true.
 */
package com.pelvovio.ced.newipasen.base.baseDialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class QuestionDialogViewState : Parcelable {

    @Parcelize
    data class QuestionDialogShow(
        var icon: Int = 0,
        var title: Boolean = false,
        var subtitle: Boolean = true,
        var btnActionText: Boolean = true,
        var btnCancelText: Boolean = true,
        var onButtonClick: Boolean = true,
        var onButtonCancelClick: Boolean = true
    ) : QuestionDialogViewState()
}
