/*
 * Contract the data layer implements to read the stored selected language.
 */
package com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage

import com.pelvovio.ced.commons.data.types.Either

interface LoadSelectedLanguageRepository {
    fun loadSelectedLanguage(): Either<LoadSelectedLanguageFailure, SelectedLanguageBusiness>
}
