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

}
