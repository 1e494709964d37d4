/*
 * Holds the absence detail for the non-editable justification sheet, keeping a single
 * NoEditableJustificationAbsence state object and republishing it through viewState after each
 * update.
 */
package com.pelvovio.ced.newipasen.operations.student.deletejustification

import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedItemAbsencesViewEntity

class NoEditableJustificationAbsenceViewModel : BaseViewModel<NoEditableJustificationAbsenceViewState, NoEditableJustificationViewTransition>() {

    /**
     * The lazy value is computed once, on first access: the current viewState value if it is this
     * subtype, otherwise a new default state.
     */
    val state by lazy {
        (viewState.value as? NoEditableJustificationAbsenceViewState.NoEditableJustificationAbsence)
                ?: NoEditableJustificationAbsenceViewState.NoEditableJustificationAbsence()
    }

    fun onReceiveJustificationData(data: ReceivedItemAbsencesViewEntity) {
        // The same instance is changed and assigned again, so observers receive the same reference
        // each time.
        state.apply {
            this.detail = data
        }.also {
            viewState.value = it
        }
    }
}
