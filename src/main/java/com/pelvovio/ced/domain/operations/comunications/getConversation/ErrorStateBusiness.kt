/*
 * Lists four constant states, RUNNING, SUCCESS, ZERO and NETWORK; none carries extra data.
 */
package com.pelvovio.ced.domain.operations.comunications.getConversation

enum class ErrorStateBusiness {
    RUNNING,
    SUCCESS,
    ZERO,
    NETWORK
}
