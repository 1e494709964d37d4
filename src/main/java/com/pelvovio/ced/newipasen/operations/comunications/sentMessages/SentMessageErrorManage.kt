/*
 * Lists the sent-message failure kinds; two variants carry optional text, and the three others are
 * singleton objects.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessages

sealed class SentMessageErrorManage {
    object OnNotInternet: SentMessageErrorManage()
    object OnServerError: SentMessageErrorManage()
    data class OnUnathorizedError(val error: String?): SentMessageErrorManage()
    data class OnRepositoryException(val message: String?): SentMessageErrorManage()
    object OnUnknownError: SentMessageErrorManage()
}
