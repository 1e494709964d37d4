/*
 * One-shot events that WallViewModel posts through viewTransition: opening a publication's detail,
 * or announcing a saved filter option.
 */
package com.pelvovio.ced.newipasen.operations.center.wall.list

import com.pelvovio.ced.newipasen.operations.center.CenterWallItemViewEntity

sealed class WallViewTransition {

    /*
     * Navigation
     */
    class ShowWallDetail(val centerWallItemViewEntity: CenterWallItemViewEntity) : WallViewTransition()
    /**
     * Carries no data. Observers read the chosen value from WallViewModel.filterOption.
     */
    object OnSelectedFilterOption : WallViewTransition()

}
