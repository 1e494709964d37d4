/*
 * Known reply errors; MessageError is a single shared object that carries no details.
 */
package com.pelvovio.ced.domain.operations.comunications.replyMessage

sealed class ReplyMessageError {
    object MessageError : com.pelvovio.ced.domain.operations.comunications.replyMessage.ReplyMessageError()
}
