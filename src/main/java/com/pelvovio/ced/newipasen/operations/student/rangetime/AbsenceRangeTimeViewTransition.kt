package com.pelvovio.ced.newipasen.operations.student.rangetime

/**
 * Transitions for absence range time view states
 */
sealed class AbsenceRangeTimeViewTransition {
    /**
     * Wraps an error transition so errors travel through this sealed type.
     */
    data class OnManageAbsenceRangeTimeError(val error: AbsenceRangeTimeErrorViewTransition) : AbsenceRangeTimeViewTransition(){

    }
}
