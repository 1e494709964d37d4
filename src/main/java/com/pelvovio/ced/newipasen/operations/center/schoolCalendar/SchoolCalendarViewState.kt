/*
 * Screen state is a parcelable sealed type; its Calendar case holds mutable rows, a loading flag
 * and the selected tab index.
 */
package com.pelvovio.ced.newipasen.operations.center.schoolCalendar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SchoolCalendarViewState: Parcelable {
    @Parcelize
    data class Calendar(
        var data: List<MonthHolidayViewEntity>? = null,
        var loading: Boolean = false, 
        var tabIndex: Int = 0
    ): SchoolCalendarViewState()
}
