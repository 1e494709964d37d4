/*
 * Lists the failures for clearing the selected language; the only case wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.translate.clearSelectedLanguage

import com.pelvovio.ced.domain.RepositoryFailure

sealed class ClearSelectedLanguageFailure {
    /**
     * Its property is named error, while the sibling load failures name it failure.
     */
    data class Repository(val error: RepositoryFailure) : ClearSelectedLanguageFailure()
}
