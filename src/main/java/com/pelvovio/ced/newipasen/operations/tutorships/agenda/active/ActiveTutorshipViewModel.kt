/*
 * Turns a flat tutorship list into a sectioned list, publishes it as the view state, and emits a
 * navigation transition when a tutorship is chosen. setData runs getFilteredList and writes the
 * result into one cached ActiveTutorship state object, then reassigns that object to viewState.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda.active

import com.pelvovio.ced.newipasen.base.BaseViewModel

/**
 * View Model containing all the available view states and different view transitions for the active tutorships fragment
 *
 * @constructor View model instantiated by Koin
 */
class ActiveTutorshipViewModel :
    BaseViewModel<ActivesTutorshipViewState, ActiveTutorshipViewTransition>() {

    /**
     * Evaluated once: it reuses an ActiveTutorship already in viewState or creates one, and every
     * later setData mutates and re-posts this same instance.
     */
    private val state by lazy {
        if (viewState.value is ActivesTutorshipViewState.ActiveTutorship) {
            viewState.value as ActivesTutorshipViewState.ActiveTutorship
        } else {
            ActivesTutorshipViewState.ActiveTutorship()
        }
    }

    /**
     * Sets the transition that opens the given tutorship's detail.
     */
    fun onGoToTutorshipDetail(item: TutorshipViewEntity) {
        viewTransition.value = ActiveTutorshipViewTransition.OnGoToTutorshipDetail(item)
    }

    /**
     * Function to set the data obtained into the view state for the UI to manage
     */
    fun setData(dataList: List<TutorshipViewEntity>) {
        state.apply {
            data = getFilteredList(dataList)
        }
        viewState.value = state
    }

    private fun getFilteredList(dataList: List<TutorshipViewEntity>?): List<TutorshipViewEntity> {
        val resultList = mutableListOf<TutorshipViewEntity>()
        // A null list yields an empty result; setData itself never passes null.
        dataList ?: return resultList
        val formattedList = dataList.toMutableList()
        if (formattedList.isNotEmpty()) {

            /* Tutorships in progress */
            val tutorshipsInProgress =
                formattedList.toMutableList().filter { it.isInProgress() }
            // Sections come in a fixed order: in progress, pending, accepted, rejected, cancelled.
            // Each is preceded by a header entity whose teacher holds the label. Removing each
            // section from formattedList keeps an item from appearing twice; for example, an
            // in-progress item with status PD lands only under the in-progress header.
            if (tutorshipsInProgress.isNotEmpty()) {
                // Header rows carry the section label in teacher. viewType is 1 for the
                // in-progress header and 2 for the status headers.
                resultList.add(TutorshipViewEntity(teacher = IN_PROGRESS, viewType = ActiveTutorshipAdapter.SUBTITLE_HEADER))
                resultList.addAll(tutorshipsInProgress)
                formattedList.removeAll(tutorshipsInProgress)
            }

            /* Tutorships requested */
            val requestedTutorships =
                formattedList.toMutableList()
                    .filter { it.statusCode == "PTL" || it.statusCode == "PD" }
            if (requestedTutorships.isNotEmpty()) {
                resultList.add(TutorshipViewEntity(teacher = PENDING, viewType = ActiveTutorshipAdapter.SUBTITLE))
                resultList.addAll(requestedTutorships)
                formattedList.removeAll(requestedTutorships)
            }

            /* Tutorships accepted */
            val acceptedTutorships = formattedList
                .filter { it.statusCode == "ATL" || it.statusCode == "AD" }
            if (acceptedTutorships.isNotEmpty()) {
                resultList.add(TutorshipViewEntity(teacher = ACCEPTED, viewType = ActiveTutorshipAdapter.SUBTITLE))
                resultList.addAll(acceptedTutorships)
                formattedList.removeAll(acceptedTutorships)
            }

            /* Tutorships rejected */
            val rejectedTutorships = formattedList
                .filter { it.statusCode == "RTL" || it.statusCode == "RD" }
            if (rejectedTutorships.isNotEmpty()) {
                resultList.add(TutorshipViewEntity(teacher = REJECTED, viewType = ActiveTutorshipAdapter.SUBTITLE))
                resultList.addAll(rejectedTutorships)
                formattedList.removeAll(rejectedTutorships)
            }

            /* Tutorships cancelled */
            val cancelledTutorships = formattedList
                .filter { it.statusCode == "CTL" || it.statusCode == "CD" }
            if (cancelledTutorships.isNotEmpty()) {
                resultList.add(TutorshipViewEntity(teacher = CANCELLED, viewType = ActiveTutorshipAdapter.SUBTITLE))
                resultList.addAll(cancelledTutorships)
                formattedList.removeAll(cancelledTutorships)
            }
        }
        // Anything still in formattedList is discarded. For example, input [A in progress, B with
        // PD, C with XX] becomes [En curso header, A, Pendientes header, B].
        return resultList
    }

    /**
     * Section labels, shown through the header entities' teacher field.
     */
    companion object {
        const val IN_PROGRESS: String = "En curso"
        const val PENDING: String = "Pendientes"
        const val ACCEPTED: String = "Aceptadas"
        const val REJECTED: String = "Rechazadas"
        const val CANCELLED: String = "Canceladas"
    }
}
