/*
 * Screen state for center data: one Parcelable variant whose mutable flags and rows the view model
 * updates in place.
 */
package com.pelvovio.ced.newipasen.operations.center.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CenterDataViewState: Parcelable {
    @Parcelize
    data class CenterData(
        var success: Boolean = false,
        var data: List<CenterDataViewEntity> = emptyList(),
        var loading: Boolean = false
    ): CenterDataViewState()
}
