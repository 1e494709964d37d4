/*
 * Known PIN check errors, with Incorrect as the sole case defined.
 */
package com.pelvovio.ced.domain.operations.pin.checkPin

sealed class CheckPinError {

    object Incorrect : CheckPinError()

}
