/*
 * Keeps the option list for the home action sheet and turns a chosen action code into a navigation
 * transition.
 */
package com.pelvovio.ced.newipasen.operations.home.action

import com.pelvovio.ced.newipasen.base.BaseViewModel

class HomeActionViewModel : BaseViewModel<HomeActionViewState, HomeActionViewTransition>() {

    /**
     * This is resolved once, on first use. It reuses the current HomeActionsState or creates a new
     * one, and later calls change that same object.
     */
    private val state: HomeActionViewState.HomeActionsState by lazy{
        (viewState.value as? HomeActionViewState.HomeActionsState) ?: HomeActionViewState.HomeActionsState()
    }

    fun showOptionsList(createList: List<HomeActionViewEntity>){
        with(state){
            showList = createList
            show = true
        }
        // The changed object is assigned back to viewState after both fields are updated.
        viewState.value = state
    }

    /**
     * For example, 3 sets OnNewTutorship, while a code outside 1 to 3 leaves viewTransition
     * unchanged.
     */
    fun navigate(action: Int){
        when (action) {
            1 -> viewTransition.value = HomeActionViewTransition.OnNewAbsence
            2 -> viewTransition.value = HomeActionViewTransition.OnNewMessage
            3 -> viewTransition.value = HomeActionViewTransition.OnNewTutorship
        }
    }
}
