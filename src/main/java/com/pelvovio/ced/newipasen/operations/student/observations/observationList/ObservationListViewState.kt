/*
 * Parcelable observation-list view state holding the rendered rows, the domain list behind them
 * and a loading flag.
 */
package com.pelvovio.ced.newipasen.operations.student.observations.observationList

import android.os.Parcelable
import com.pelvovio.ced.domain.operations.student.observations.ObservationListBusiness
import kotlinx.parcelize.Parcelize

sealed class ObservationListViewState : Parcelable {

    /**
     * Its fields are var because the view model changes them in place.
     */
    @Parcelize
    data class Observations(
        var data: List<ObservationViewEntity> = listOf(),
        var dataBusiness: ObservationListBusiness? = null,
        var loading: Boolean = false
    ) : ObservationListViewState()

}
