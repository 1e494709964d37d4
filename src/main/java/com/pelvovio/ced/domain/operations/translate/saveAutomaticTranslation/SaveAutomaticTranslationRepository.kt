/*
 * Storage contract the use case calls; saving is non-suspending and returns success or a failure.
 */
package com.pelvovio.ced.domain.operations.translate.saveAutomaticTranslation

import com.pelvovio.ced.commons.data.types.Either

interface SaveAutomaticTranslationRepository {

    fun saveAutomaticTranslation(params: AutomaticTranslationInput): Either<SaveAutomaticTranslationFailure, Unit>
}
