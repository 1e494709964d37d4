/*
 * Holds the mark detail screen's state: init publishes the given entity inside a MarkDetail state,
 * and goToCompetences emits a navigation event.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markDetail

import com.pelvovio.ced.newipasen.base.BaseViewModel

class MarkDetailViewModel : BaseViewModel<MarkDetailViewState, MarkDetailViewTransition>() {

    /**
     * Reuses the current MarkDetail value if there is one, else makes a new one. lazy keeps that
     * instance fixed after first access.
     */
    val state : MarkDetailViewState.MarkDetail by lazy {
        (viewState.value as? MarkDetailViewState.MarkDetail)?: MarkDetailViewState.MarkDetail()
    }

    fun init(data: MarkDetailViewEntity) {
        viewState.value = state.apply { this.data = data }
    }

    fun goToCompetences() {
        viewTransition.value = MarkDetailViewTransition.GoToCompetences
    }
}
