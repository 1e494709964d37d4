/*
 * Holds the parcelable screen state for three separately loaded center sections: header, wall and
 * calendar. Each subclass pairs its own loading flag with its data, which defaults to not loading
 * and empty.
 */
package com.pelvovio.ced.newipasen.operations.center

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over a state can cover all three subclasses without an else branch.
 */
sealed class CenterViewState : Parcelable {

    @Parcelize
    data class CenterHeaderState(
        var loadingHeader: Boolean = false,
        var centerHeaderData: List<CenterHeaderViewEntity> = emptyList(),
        var tokenImage: String? = null
    ) : CenterViewState()

    @Parcelize
    data class CenterWallState(
        var loadingWall: Boolean = false,
        var centerWallData: CenterWallViewEntity = CenterWallViewEntity(),
        var reload: Boolean = true
    ) : CenterViewState()

    @Parcelize
    data class CenterCalendarState(
        var loadingCalendar: Boolean = false,
        var centerCalendarData: List<CenterCalendarViewEntity> = emptyList()
    ) : CenterViewState()
}
