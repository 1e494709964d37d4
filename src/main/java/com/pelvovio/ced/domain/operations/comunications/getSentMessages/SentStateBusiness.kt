/*
 * Names four states; ordinal values follow declaration order, starting at RUNNING.
 */
package com.pelvovio.ced.domain.operations.comunications.getSentMessages

enum class SentStateBusiness {
    RUNNING,
    SUCCESS,
    ZERO,
    NETWORK
}
