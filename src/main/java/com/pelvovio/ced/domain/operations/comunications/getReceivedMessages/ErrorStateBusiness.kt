/*
 * Lists four states a received-messages call can report.
 */
package com.pelvovio.ced.domain.operations.comunications.getReceivedMessages

enum class ErrorStateBusiness {
    RUNNING,
    SUCCESS,
    ZERO,
    NETWORK
}
