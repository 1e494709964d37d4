/*
 * One-off events: ask for the PIN, or report that the token was saved.
 */
package com.pelvovio.ced.newipasen

sealed class MainActivityViewTransition {
    object OnPin : MainActivityViewTransition()
    object TokenSuccess : MainActivityViewTransition()
}
