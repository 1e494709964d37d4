/*
 * Maps each absence state to the background color, label text and label color used to draw it.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.pelvovio.ced.newipasen.R

enum class AbsenceStatePresentation(
    @ColorRes val colorRes: Int,
    @StringRes val stateLabelRes: Int,
    @ColorRes val stateTextColorRes: Int
) {
    /**
     * Error background with error text color, the only state not using the general info text
     * color.
     */
    UNJUSTIFIED(
        colorRes = R.color.InfoErrorBackgroundColor,
        stateLabelRes = R.string.absence_not_justified,
        stateTextColorRes = R.color.InfoErrorTextColor
    ),
    JUSTIFIED(
        colorRes = R.color.InfoSuccessBackgroundColor,
        stateLabelRes = R.string.absence_justified,
        stateTextColorRes = R.color.InfoTextColor
    ),
    TARDINESS(
        colorRes = R.color.InfoAlertBackgroundColor,
        stateLabelRes = R.string.absence_delayed,
        stateTextColorRes = R.color.InfoTextColor
    ),
    /**
     * Shares the success background with JUSTIFIED, so only the label tells pending and justified
     * apart.
     */
    PENDING(
        colorRes = R.color.InfoSuccessBackgroundColor,
        stateLabelRes = R.string.absence_pending_validation,
        stateTextColorRes = R.color.InfoTextColor
    )
}
