/*
 * Storage contract for the chosen language; non-suspending, it returns Unit or a failure.
 */
package com.pelvovio.ced.domain.operations.translate.saveSelectedLanguage

import com.pelvovio.ced.commons.data.types.Either

interface SaveSelectedLanguageRepository {

    fun saveSelectedLanguage(params: SelectedLanguageInput): Either<SaveSelectedLanguageFailure, Unit>
}
