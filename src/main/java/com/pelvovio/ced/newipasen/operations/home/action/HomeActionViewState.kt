/*
 * Parcelable state for the home actions section: a show flag and an optional list of action
 * entities to display.
 */
package com.pelvovio.ced.newipasen.operations.home.action

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class HomeActionViewState : Parcelable {
    @Parcelize
    data class HomeActionsState(
        var show: Boolean = false,
        var showList: List<HomeActionViewEntity>? = null
    ) : HomeActionViewState()
}
