/*
 * Loads competence marks for a subject and publishes them through one reused MarkCompetences state
 * object. init marks that object as loading and requests the data. The result callback then sends
 * a failure or a success to its handler, and each handler clears loading and republishes the
 * state. A failure also emits an error transition that carries the repository error.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markCompetences

import com.pelvovio.ced.domain.operations.student.marks.getMarkCompetences.GetMarkCompetences
import com.pelvovio.ced.domain.operations.student.marks.getMarkCompetences.MarkCompetencesBusiness
import com.pelvovio.ced.domain.operations.student.marks.getMarkCompetences.MarkCompetencesFailure
import com.pelvovio.ced.newipasen.base.BaseViewModel

class MarkCompetencesViewModel(private val getMarkCompetences: GetMarkCompetences) :
	BaseViewModel<MarkCompetencesViewState, MarkCompetencesViewTransition>() {

	/**
	 * Reuses a MarkCompetences state already held in viewState, or else creates a new one, on
	 * first access. Later changes all go to this same instance.
	 */
	val state by lazy {
		viewState.value as? MarkCompetencesViewState.MarkCompetences
			?: MarkCompetencesViewState.MarkCompetences()
	}

	fun init(subjectCode: Int) {
		state.apply {
			loading = true
			viewState.value = this
		}
		getMarkCompetences(subjectCode) { either ->
			either.fold(::handleMarkCompetencesFailure, ::handleMarkCompetencesSuccess)
		}
	}

	private fun handleMarkCompetencesFailure(failure: MarkCompetencesFailure) {
		state.apply {
			loading = false
			viewState.value = this
		}
		viewTransition.value = when (failure) {
			is MarkCompetencesFailure.Repository ->
				MarkCompetencesViewTransition.OnMarkCompetencesError(failure.error)
		}
	}

	private fun handleMarkCompetencesSuccess(business: MarkCompetencesBusiness) {
		state.apply {
			loading = false
			data = business.toPresentation().data
			viewState.value = this
		}
	}
}
