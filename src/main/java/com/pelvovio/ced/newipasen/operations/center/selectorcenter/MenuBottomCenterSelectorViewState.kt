/*
 * Gives the sheet's view state: ShowData holds a changeable center list that stays null until
 * loading finishes.
 */
package com.pelvovio.ced.newipasen.operations.center.selectorcenter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MenuBottomCenterSelectorViewState: Parcelable {

    @Parcelize
    data class ShowData(var menuCenterSelectorViewEntity: MenuCenterSelectorViewEntity? = null): MenuBottomCenterSelectorViewState()
}
