/*
 * Parcelable view state holding an optional PIN time, null by default.
 */
package com.pelvovio.ced.newipasen.operations.pin.configPin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ConfigPinTimeViewState: Parcelable{
    @Parcelize
    data class PinTime(var pinTime: Int? = null): ConfigPinTimeViewState()
}
