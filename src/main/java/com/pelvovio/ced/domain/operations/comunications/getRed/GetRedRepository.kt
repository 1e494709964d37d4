/*
 * Suspending source that, given a URL, yields a RedFailure or a RedResult.
 */
package com.pelvovio.ced.domain.operations.comunications.getRed

import com.pelvovio.ced.commons.data.types.Either

interface GetRedRepository {
    suspend fun getRed(url: String) : Either<RedFailure, RedResult>
}
