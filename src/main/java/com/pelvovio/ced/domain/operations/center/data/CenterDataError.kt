/*
 * Lists known center data errors, of which only CodeWrong is defined.
 */
package com.pelvovio.ced.domain.operations.center.data

sealed class CenterDataError {
    object CodeWrong : CenterDataError()
}
