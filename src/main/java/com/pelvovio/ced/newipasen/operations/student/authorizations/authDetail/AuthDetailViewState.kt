/*
 * These are the two states the detail screen shows. They are Parcelable and their properties are
 * mutable, so the view model can keep one instance of each, change it and post it again.
 */
package com.pelvovio.ced.newipasen.operations.student.authorizations.authDetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.GetAuthDetailBusiness

sealed class AuthDetailViewState: Parcelable {

    @Parcelize
    data class AuthDetail(var data: GetAuthDetailBusiness? = null) :
        AuthDetailViewState()

    @Parcelize
    data class Loading(var loading: Boolean = false): AuthDetailViewState()

}
