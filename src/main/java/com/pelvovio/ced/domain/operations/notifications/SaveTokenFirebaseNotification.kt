/*
 * Use case whose string parameter goes to the repository's token save; both sides of the returned
 * Either are Unit.
 */
package com.pelvovio.ced.domain.operations.notifications

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class SaveTokenFirebaseNotification (private val repository: NotificationRepository) : BaseUseCase<Unit, Unit, String>() {
    override suspend fun run(params: String): Either<Unit,Unit> {
        return repository.saveTokenFirebase(params)
    }
}
