/*
 * Result of LoadPinTime, holding the loaded time as a plain Int.
 */
package com.pelvovio.ced.domain.operations.pin.loadPinTime

data class LoadPinTimeBusiness(
        val time: Int
)
