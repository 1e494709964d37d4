/*
 * Lists the one-off events the justify-absence screen reacts to: an error, opening a chooser
 * intent, or success.
 */
package com.pelvovio.ced.newipasen.operations.student.justifyabsence

import android.content.Intent

sealed class JustifyAbsenceViewTransition {
    class OnManageJustifyAbsenceError(val error: JustifyAbsenceErrorViewTransition) : JustifyAbsenceViewTransition()
    class OpenChooser(val intent: Intent) : JustifyAbsenceViewTransition()
    object OnJustifyAbsenceSuccess : JustifyAbsenceViewTransition()
}
