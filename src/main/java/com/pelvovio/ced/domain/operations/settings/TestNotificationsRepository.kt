package com.pelvovio.ced.domain.operations.settings

import com.pelvovio.ced.commons.data.types.Either

interface TestNotificationsRepository {

    /**
     * Success carries no data, so only whether a failure occurred matters.
     */
    suspend fun testNotifications(): Either<TestNotificationsFailure, Unit> //Unidad es lo mismo que Void que es vacío
}
