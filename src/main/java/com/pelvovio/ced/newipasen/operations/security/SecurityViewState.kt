/*
 * Parcelable view state for the security screen, carrying only the PIN time.
 */
package com.pelvovio.ced.newipasen.operations.security

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SecurityViewState : Parcelable {

    @Parcelize
    data class Security(var pinTime: Int = 0) : SecurityViewState()
}
