/*
 * Contract the data layer implements to clear the selected language.
 */
package com.pelvovio.ced.domain.operations.translate.clearSelectedLanguage

import com.pelvovio.ced.commons.data.types.Either

interface ClearSelectedLanguageRepository {
    /**
     * Not suspending, so it is called directly from the suspending run.
     */
    fun clearSelectedLanguage(): Either<ClearSelectedLanguageFailure, Unit>
}
