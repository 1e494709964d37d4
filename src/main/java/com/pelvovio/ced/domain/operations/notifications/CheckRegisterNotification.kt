/*
 * Use case that asks the notification repository whether a registration exists for the input, and
 * returns that Either result unchanged.
 */
package com.pelvovio.ced.domain.operations.notifications

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class CheckRegisterNotification(private val notificationRepository: NotificationRepository)
    : BaseUseCase<Unit, String, NotificationInput>() {

    override suspend fun run(params: NotificationInput): Either<Unit, String> {
        return notificationRepository.checkRegisterNotification(params)

    }
}
