/*
 * Failure cases for GetRed, with a server error holding a code and message as its only case.
 */
package com.pelvovio.ced.domain.operations.comunications.getRed

sealed class RedFailure {
    data class ServerError(val code: Int, val message: String): RedFailure()
}
