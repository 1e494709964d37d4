/*
 * Use case that registers a device for notifications by passing its input straight to the
 * repository and returning that Either result.
 */
package com.pelvovio.ced.domain.operations.notifications

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class NotificationDeviceRegister(private val notificationRepository: NotificationRepository)
        : BaseUseCase<Unit, String, NotificationInput>() {
    override suspend fun run(params: NotificationInput): Either<Unit, String> {
        return notificationRepository.notificationDeviceRegister(params)
    }

}
