/*
 * Holds the absence breakdown state and loads it from a given state.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences

import com.pelvovio.ced.newipasen.base.BaseViewModel

class AbsencesBreakdownViewModel :
    BaseViewModel<AbsencesBreakdownViewState, AbsencesBreakdownViewTransition>() {

    /**
     * Fixed on first access: the current breakdown value or a new default.
     */
    val state
            by lazy {
                viewState.value as? AbsencesBreakdownViewState.AbsencesBreakdown
                    ?: AbsencesBreakdownViewState.AbsencesBreakdown()
            }

    fun init(list: AbsencesBreakdownViewState.AbsencesBreakdown) {
        with(viewState) {
            state.apply {
                // Copies only data, then sets that same instance as viewState's value.
                data = list.data
            }.also { value = it }
        }
    }
}
