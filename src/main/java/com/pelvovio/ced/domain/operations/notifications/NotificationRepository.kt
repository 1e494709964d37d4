/*
 * Contract behind the notification use cases: three methods take NotificationInput and return
 * Either<Unit, String>, while the token save takes a plain string.
 */
package com.pelvovio.ced.domain.operations.notifications

import com.pelvovio.ced.commons.data.types.Either

interface NotificationRepository {
    suspend fun notificationDeviceRegister(params: NotificationInput): Either<Unit, String>
    suspend fun checkRegisterNotification(params: NotificationInput): Either<Unit, String>
    suspend fun deleteToken(params: NotificationInput): Either<Unit, String>
    suspend fun saveTokenFirebase(params: String): Either<Unit, Unit>
}
