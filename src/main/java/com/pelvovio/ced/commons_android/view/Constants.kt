/*
 * Holds header view-type codes 0 to 2 and two float values named for focus requested and lost.
 */
package com.pelvovio.ced.commons_android.view

class Constants {
    companion object {

        const val SUPER_TUTORSHIP_HEADER = 0
        const val TUTORSHIP_HEADER = 1
        const val ACTIVITY_HEADER = 2
        const val FOCUS_REQUESTED = 1.0f
        const val FOCUS_LOST = 0.5f
    }
}
