/*
 * Loads the user's full name and publishes it as an Intro view state that keeps only the part
 * after the last comma.
 */
package com.pelvovio.ced.newipasen.operations.pasenLite.intro

import com.pelvovio.ced.domain.operations.pin.loadUserFullName.LoadUserFullName
import com.pelvovio.ced.newipasen.base.BaseViewModel

class PasenLiteIntroViewModel
constructor(
    private val loadUserFullName: LoadUserFullName
) : BaseViewModel<PasenLiteVIntroViewState, PasenLiteIntroViewTransition>() {

    // Resolved once, on first use: it reuses the Intro already in viewState, or else a new empty
    // one, and later loads change this same object.
    private val state: PasenLiteVIntroViewState.Intro
            by lazy {
                (viewState.value as? PasenLiteVIntroViewState.Intro)
                    ?: PasenLiteVIntroViewState.Intro()
            }

    fun init(){
        loadUserFullName()
    }

    /**
     * Obtains user full name
     */
    private fun loadUserFullName() {
        loadUserFullName.invoke(
            Unit,
            {
                viewState.value = state.apply {
                    // For "Smith, Ana " this gives "Ana"; a name without a comma is kept whole and
                    // only trimmed.
                    userFullName = it.toRightValueOrNull()?.userFullName?.substringAfterLast(",")?.trim()
                }
            }
        )
    }

}
