/*
 * Contract for reading the automatic translation setting from the data layer.
 */
package com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation

import com.pelvovio.ced.commons.data.types.Either

interface LoadAutomaticTranslationRepository {
    fun loadAutomaticTranslation(): Either<LoadAutomaticTranslationFailure, AutomaticTranslationBusiness>
}
