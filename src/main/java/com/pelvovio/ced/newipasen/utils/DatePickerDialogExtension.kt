/*
 * Restyles a DatePickerDialog: the window background is swapped at once, while both action buttons
 * are recoloured only when the dialog is shown.
 */
package com.pelvovio.ced.newipasen.utils

import android.app.DatePickerDialog
import androidx.core.content.ContextCompat
import com.pelvovio.ced.newipasen.R

/**
 * **Function setStyle**
 *
 * Shared function that set the style of the DatePickerDialog
 *
 */
fun DatePickerDialog.setStyle() {
    this.window?.setBackgroundDrawableResource(R.drawable.dialog_data_picker)
    // getButton can return null before the dialog is shown, so colouring runs in the show
    // listener; this replaces any show listener set earlier.
    this.setOnShowListener {
        this.getButton(DatePickerDialog.BUTTON_POSITIVE)?.setTextColor(
            ContextCompat.getColor(
                this.context,
                R.color.CalendarSelectedDayBackgroundColor
            )
        )
        this.getButton(DatePickerDialog.BUTTON_NEGATIVE)?.setTextColor(
            ContextCompat.getColor(
                this.context,
                R.color.CalendarSelectedDayBackgroundColor
            )
        )
    }

}
