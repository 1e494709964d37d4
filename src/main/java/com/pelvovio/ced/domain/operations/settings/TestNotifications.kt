/*
 * Use case with no input that returns the repository's testNotifications result unchanged.
 */
package com.pelvovio.ced.domain.operations.settings

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class TestNotifications(val repository: TestNotificationsRepository) : BaseUseCase<TestNotificationsFailure, Unit, Unit>() {

    /**
     * Params is Unit, so it is ignored.
     */
    override suspend fun run(params: Unit): Either<TestNotificationsFailure, Unit> =
        repository.testNotifications()
}
