/*
 * Parcelable intro state; userFullName is mutable so the view model can update it in place.
 */
package com.pelvovio.ced.newipasen.operations.pasenLite.intro

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PasenLiteVIntroViewState : Parcelable {

    /**
     * Intro state
     *
     */
    @Parcelize
    data class Intro(
        var userFullName: String? = null
    ) : PasenLiteVIntroViewState()
}
