/*
 * Three singleton transitions of the home actions section: new message, new tutorship and new
 * absence.
 */
package com.pelvovio.ced.newipasen.operations.home.action

sealed class HomeActionViewTransition {
    object OnNewMessage : HomeActionViewTransition()
    object OnNewTutorship : HomeActionViewTransition()
    object OnNewAbsence : HomeActionViewTransition()
}
