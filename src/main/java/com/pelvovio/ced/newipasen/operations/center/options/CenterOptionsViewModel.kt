/*
 * Turns a clicked option into a Navigate transition posted on viewTransition for observers to
 * handle.
 */
package com.pelvovio.ced.newipasen.operations.center.options

import com.pelvovio.ced.newipasen.base.BaseViewModel

class CenterOptionsViewModel : BaseViewModel<CenterOptionsViewState, CenterOptionsViewTransition>() {

    fun onClickItem(item: CenterOptionsViewEntity) {
        viewTransition.value = CenterOptionsViewTransition.Navigate(item)
    }
}
