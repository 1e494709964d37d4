/*
 * The screen's only parcelable state, whose success, data and loading fields the view model
 * mutates in place.
 */
package com.pelvovio.ced.newipasen.operations.student.authorizations.authList

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AuthListViewState: Parcelable {

    @Parcelize
    data class AuthList(
        var success: Boolean = false,
        var data: AuthListViewEntity = AuthListViewEntity(),
        var loading: Boolean = false
    ): AuthListViewState()
}
