/*
 * One-off events for the intro screen: two error dialogs, and an unknown error that is ignored.
 */
package com.pelvovio.ced.newipasen.operations.pasenLite.intro

sealed class PasenLiteIntroViewTransition{
    object ShowServerError : PasenLiteIntroViewTransition()
    object ShowNoInternetError : PasenLiteIntroViewTransition()
    object ShowUnknownError : PasenLiteIntroViewTransition()
}
