/*
 * Loads the center list once and exposes it as a ShowData state. It also turns item taps into
 * OnCenterMenu transitions. One lazily created state object is changed in place and posted again.
 */
package com.pelvovio.ced.newipasen.operations.center.selectorcenter

import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetCenterDataInfoSession
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionListCenterDataBusiness
import com.pelvovio.ced.newipasen.base.BaseViewModel

class MenuBottomCenterSelectorViewModel(
    private val getCenterDataInfoSession : GetCenterDataInfoSession
) : BaseViewModel<
        MenuBottomCenterSelectorViewState,
        MenuBottomCenterSelectorViewTransition>() {

    /**
     * The same ShowData instance is reused, so observers get one object whose field changes.
     */
    private val state by lazy { MenuBottomCenterSelectorViewState.ShowData() }


    fun initData() {
        // Once data is loaded, later calls do nothing and do not post again.
        if (state.menuCenterSelectorViewEntity == null) {
            getCenterDataInfoSession(Unit) { either ->
                either.toRightValueOrNull()?.apply {
                    handleSucess(this)
                }
            }
        }
    }


    private fun handleSucess(infoSessionListCenterDataBusiness : InfoSessionListCenterDataBusiness) {
        state.menuCenterSelectorViewEntity = infoSessionListCenterDataBusiness.toPresentation()
        viewState.value = state
    }

    fun onItemClick(centerViewEntity: CenterViewEntity) {
        viewTransition.value = MenuBottomCenterSelectorViewTransition.OnCenterMenu(centerViewEntity)
    }
}
