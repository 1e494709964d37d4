/*
 * Success result of saving a PIN time; it carries the time as an Int.
 */
package com.pelvovio.ced.domain.operations.pin.savePinTime

data class  SavePinTimeBusiness(val time: Int)
