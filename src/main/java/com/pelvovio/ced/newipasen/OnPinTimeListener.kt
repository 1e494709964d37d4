/*
 * Callbacks to show the PIN prompt and to refresh its time.
 */
package com.pelvovio.ced.newipasen

interface OnPinTimeListener {
    fun onShow()
    fun onRefreshTime()
}
