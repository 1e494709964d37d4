/*
 * Single parcelable state that shows the splash logo.
 */
package com.pelvovio.ced.newipasen.operations.splash

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SplashViewState : Parcelable {
    @Parcelize
    object showLogo : SplashViewState()
}
