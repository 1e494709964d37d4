/*
 * Sealed set of view transitions for the center selector; its one case, OnCenterMenu, carries a
 * single CenterViewEntity.
 */
package com.pelvovio.ced.newipasen.operations.center.selectorcenter

sealed class MenuBottomCenterSelectorViewTransition {
    data class OnCenterMenu(val centerViewEntity: CenterViewEntity) : MenuBottomCenterSelectorViewTransition()
}
