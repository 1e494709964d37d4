/*
 * Storage contract for clearing automatic translations, called as a plain function that reports
 * failure through Either.
 */
package com.pelvovio.ced.domain.operations.translate.clearAutomaticTranslation

import com.pelvovio.ced.commons.data.types.Either

interface ClearAutomaticTranslationRepository {
    fun clearAutomaticTranslation(): Either<ClearAutomaticTranslationFailure, Unit>
}
