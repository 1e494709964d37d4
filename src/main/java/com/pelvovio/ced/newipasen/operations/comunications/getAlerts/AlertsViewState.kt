/*
 * Holds the alerts screen state as one parcelable case with an error text, the alert list, an
 * empty flag and a loading flag.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getAlerts

import android.os.Parcelable
import com.pelvovio.ced.domain.operations.comunications.getAlerts.AlertBusiness
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

sealed class AlertsViewState : Parcelable {
    @Parcelize
    data class Alerts(
        var error: String = "",
        var data: List<@RawValue AlertBusiness> = listOf(),
        var emptyState: Boolean = false ,
        var loading: Boolean = false ): AlertsViewState()
}
