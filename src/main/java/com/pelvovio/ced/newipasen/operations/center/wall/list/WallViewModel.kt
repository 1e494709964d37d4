package com.pelvovio.ced.newipasen.operations.center.wall.list

import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.center.CenterWallItemViewEntity

class WallViewModel : BaseViewModel<WallViewState, WallViewTransition>() {

    /*
     * Navigation
     */

    fun openWallDetail(centerWallItemViewEntity: CenterWallItemViewEntity) {
        // Emits a transition carrying the tapped item, for the detail screen.
        viewTransition.value = WallViewTransition.ShowWallDetail(centerWallItemViewEntity)
    }

    /**
     * Option picked in the wall filter, kept for the screens that share this view model.
     */
    var filterOption: String? = null
        private set

    fun saveFilterOption(option: String) {
        filterOption = option
        viewTransition.value = WallViewTransition.OnSelectedFilterOption
    }

}
