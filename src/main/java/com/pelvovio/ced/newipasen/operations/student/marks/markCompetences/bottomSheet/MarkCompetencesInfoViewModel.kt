/*
 * Keeps the sheet's title and body in one Detail state and publishes it through viewState on init.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markCompetences.bottomSheet

import com.pelvovio.ced.newipasen.base.BaseViewModel

class MarkCompetencesInfoViewModel :
    BaseViewModel<MarkCompetencesInfoState, MarkCompetencesInfoTransition>() {

    /**
     * Resolved once: it reuses a Detail already in viewState or makes an empty one, and init then
     * mutates that same object.
     */
    val state by lazy {
        viewState.value as? MarkCompetencesInfoState.Detail ?: MarkCompetencesInfoState.Detail()
    }

    fun init(title: String, body: String) {
        viewState.apply {
            state.apply {
                this.title = title
                this.body = body
                value = this
            }
        }
    }

}
