/*
 * Defines the one-off events the observation list screen reacts to. There are five failure kinds,
 * each shown as a load error, plus GoToDetail, which opens the detail screen.
 */
package com.pelvovio.ced.newipasen.operations.student.observations.observationList

import com.pelvovio.ced.newipasen.operations.student.observations.observationDetail.ObservationDetailViewEntity

sealed class ObservationListViewTransition {

    object OnNoInternetError : ObservationListViewTransition()
    object OnServerError : ObservationListViewTransition()

    /**
     * The error text may be null. The fragment passes it unchanged into RepositoryFailure.
     */
    data class OnRepositoryException(val error: String?) : ObservationListViewTransition()
    data class OnUnauthorized(val error: String?) : ObservationListViewTransition()

    object OnUnknownError : ObservationListViewTransition()

    data class GoToDetail(val detail: ObservationDetailViewEntity) : ObservationListViewTransition()
}
