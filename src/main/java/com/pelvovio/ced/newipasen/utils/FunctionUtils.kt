/*
 * Holds stateless UI helpers: a check of the system night mode, two routines that tint a text
 * field by its focus or content, and a mapping from a grade, numeric or one of the Spanish words,
 * to a pass, fail or no-grade colour resource.
 */
package com.pelvovio.ced.newipasen.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.pelvovio.ced.newipasen.R
import java.util.Locale

object FunctionUtils {
    /// Matching strings
    private const val EXCELLENT = "sobresaliente"
    private const val NOTABLE = "notable"
    private const val GOOD = "bien"
    private const val ENOUGH = "suficiente"
    private const val PASSED = "aprobado"

    private const val FAILED = "suspenso"
    private const val NOT_ENOUGH = "insuficiente"

    /// Grade
    private const val PASSED_GRADE = 5.0
    private val PASSED_SCORES = listOf(EXCELLENT, NOTABLE, GOOD, ENOUGH, PASSED)
    private val FAILED_SCORES = listOf(FAILED, NOT_ENOUGH)

    fun isDarkModeEnabled(): Boolean {
        // Masks the night bits of the system-wide uiMode, so the result follows the device
        // setting, not an app-level night override.
        return (Resources.getSystem().configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    fun setTextInputStyle(context: Context, isFocused: Boolean, inputLayout: TextInputLayout, editText: TextInputEditText){
        val color = ContextCompat.getColor(context,if(isFocused) {
            R.color.FormTextInputActiveLineTextColor
        } else {
            R.color.FormBackgroundColorGrey
        })
        // The tint is deferred to the field's message queue, so it runs after the current call
        // returns.
        editText.post {
            editText.backgroundTintList = ColorStateList.valueOf(color)
            inputLayout.setBoxStrokeColor(color)
        }
    }
    fun setStyle(context: Context,inputLayout: TextInputLayout, inputEditText: TextInputEditText){
        // True whenever the field holds non-blank text; both branches that read it pick the same
        // colour, so focus has no effect here.
        val readOnly = !inputEditText.text.isNullOrBlank()
        var color = ContextCompat.getColor(context,if(inputEditText.isFocused && readOnly) {
            R.color.FormTextInputActiveLineTextColor
        } else if(readOnly){
            R.color.FormTextInputActiveLineTextColor
        } else {
            R.color.FormBackgroundColorGrey
        })
        inputEditText.backgroundTintList = ColorStateList.valueOf(color)
        inputLayout.defaultHintTextColor =
            ColorStateList.valueOf(color)
    }
    fun String.getMarkColor(): Int {
        // A comma decimal separator is accepted: "6,5" becomes 6.5 and passes, "4,9" fails;
        // non-numeric text gives null and falls through to the word lists.
        val mark: Float? = replace(",", ".").toFloatOrNull()
        val REJECTED_COLOR = R.color.GradesFailedBackgroundColor
        val PASSED_COLOR = R.color.GradesPassedBackgroundColor
        val NO_GRADE_COLOR = R.color.GradesNoGradeBackgroundColor

        // Numeric text never matches a list, so numbers decide first; "Notable" lowercases to a
        // pass, and "NP" matches nothing and gets the no-grade colour.
        return when {
            (mark != null && mark >= PASSED_GRADE || lowercase(Locale.ROOT) in PASSED_SCORES) -> PASSED_COLOR
            (mark != null && mark < PASSED_GRADE || lowercase(Locale.ROOT) in FAILED_SCORES) -> REJECTED_COLOR
            else -> NO_GRADE_COLOR
        }
    }
}
