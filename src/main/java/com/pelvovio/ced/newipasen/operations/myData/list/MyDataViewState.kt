/*
 * Holds the parcelable state of the personal-data screen, with one mutable variant.
 */
package com.pelvovio.ced.newipasen.operations.myData.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MyDataViewState : Parcelable{
    /**
     * Fields are var so one instance can be mutated; defaults mark every check passed and loading
     * off.
     */
    @Parcelize
    data class MyData(
        var error: String = "",
        var getMyDataOk: Boolean = true,
        var setMyDataOk: Boolean = true,
        var phoneOk: Boolean = true,
        var emailOk: Boolean = true,
        var loading: Boolean = false
        ) : MyDataViewState()
}
