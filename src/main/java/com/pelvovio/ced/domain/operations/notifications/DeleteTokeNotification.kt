/*
 * Use case that passes a notification input to the repository's token deletion and returns the
 * repository's Either result unchanged.
 */
package com.pelvovio.ced.domain.operations.notifications

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class DeleteTokeNotification (private val repository: NotificationRepository) : BaseUseCase<Unit, String, NotificationInput>() {
    override suspend fun run(params: NotificationInput):Either<Unit,String> {
        return repository.deleteToken(params)
    }
}
