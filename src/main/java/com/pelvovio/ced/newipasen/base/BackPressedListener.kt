/*
 * Declares one callback for reacting to a back-button press.
 */
package com.pelvovio.ced.newipasen.base

interface BackPressedListener {
    fun onBackPressed()
}
