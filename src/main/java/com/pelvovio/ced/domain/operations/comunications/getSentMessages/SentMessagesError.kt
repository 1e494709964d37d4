/*
 * Error cases for sent messages; PageWrong is a singleton that carries no data.
 */
package com.pelvovio.ced.domain.operations.comunications.getSentMessages

sealed class SentMessagesError {
    object PageWrong : SentMessagesError()
}
