/*
 * One-off events for the view; the view model shown emits OnPinOk after a saved PIN and
 * OnUnknownError on any failure.
 */
package com.pelvovio.ced.newipasen.operations.pin.modifyPin

sealed class ModifyPinViewTransition {
    object OnPinOk : ModifyPinViewTransition()
    object OnNoInternetError : ModifyPinViewTransition()
    object OnServerError : ModifyPinViewTransition()
    object OnUnathorizedError : ModifyPinViewTransition()
    object OnUnknownError : ModifyPinViewTransition()
}
