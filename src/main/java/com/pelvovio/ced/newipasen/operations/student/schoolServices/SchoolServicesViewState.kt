/*
 * A parcelable view state with a single variant, whose mutable fields the view model updates in
 * place and posts again.
 */
package com.pelvovio.ced.newipasen.operations.student.schoolServices

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SchoolServicesViewState : Parcelable {

    @Parcelize
    data class SchoolProfile(
        var success : Boolean=false,
        var data : List<SchoolServiceViewEntity> = emptyList(),
        var loading: Boolean = false
    ) : SchoolServicesViewState()
}
