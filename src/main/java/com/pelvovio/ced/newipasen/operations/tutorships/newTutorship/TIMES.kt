/*
 * Holds integer codes for an available and an unavailable time.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.newTutorship

object TIMES {
    const val AVAILABLE = 0
    const val UNAVAILABLE = 1
}
