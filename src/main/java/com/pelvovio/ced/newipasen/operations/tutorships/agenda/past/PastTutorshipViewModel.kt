/*
 * Holds the past-tutorship list as view state, and emits a transition when a tutorship is chosen
 * for detail.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda.past

import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.TutorshipViewEntity

class PastTutorshipViewModel : BaseViewModel<PastTutorshipViewState, PastTutorshipViewTransition>() {

    // Reuses the current view state if it already holds past tutorships
    private val state: PastTutorshipViewState.PastTutorship by lazy {
        viewState.value as? PastTutorshipViewState.PastTutorship ?: PastTutorshipViewState.PastTutorship()
    }

    fun onGoToTutorshipDetail(item: TutorshipViewEntity) {
        viewTransition.value = PastTutorshipViewTransition.OnGoToTutorshipDetail(
            item
        )
    }

    /**
     * The lazy state object is mutated and then assigned again, so each call publishes the same
     * PastTutorship instance with the new list.
     */
    fun setData(dataList: ArrayList<TutorshipViewEntity>?) {
        viewState.value = state.apply {
            data = dataList as List<TutorshipViewEntity>
        }
    }

}
