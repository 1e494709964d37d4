/*
 * Callback that receives a saved PIN time as an Int.
 */
package com.pelvovio.ced.newipasen.operations.pin.configPin

interface OnSavedTimeListener {
    fun onSaved(time: Int)
}
