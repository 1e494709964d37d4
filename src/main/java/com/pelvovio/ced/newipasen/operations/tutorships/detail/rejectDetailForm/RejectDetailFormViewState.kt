package com.pelvovio.ced.newipasen.operations.tutorships.detail.rejectDetailForm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed class that represents all possible states of the reject detail form dialog
 */
sealed class RejectDetailFormViewState : Parcelable {
    @Parcelize
    data class QuestionDialogShow(
        var onButtonClick: Boolean = true,
        var onButtonCancelClick : Boolean = true
    ) : RejectDetailFormViewState(), Parcelable
}
