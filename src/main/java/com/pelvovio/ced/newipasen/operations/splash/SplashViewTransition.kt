/*
 * Destinations after the splash, either PIN entry or full login.
 */
package com.pelvovio.ced.newipasen.operations.splash

sealed class SplashViewTransition {
    object OnPin : SplashViewTransition()
    object OnLogin : SplashViewTransition()
}
