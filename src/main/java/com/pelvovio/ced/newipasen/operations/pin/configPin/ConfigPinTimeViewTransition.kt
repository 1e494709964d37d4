/*
 * One event, set by the view model after a PIN time save succeeds, carrying the saved time.
 */
package com.pelvovio.ced.newipasen.operations.pin.configPin

sealed class ConfigPinTimeViewTransition{
    data class OnPinTimeSaved(val savedTime: Int): ConfigPinTimeViewTransition()
}
