/*
 * Failure type for saving the language; its one case wraps a repository error.
 */
package com.pelvovio.ced.domain.operations.translate.saveSelectedLanguage

import com.pelvovio.ced.domain.RepositoryFailure

sealed class SaveSelectedLanguageFailure {
    data class Repository(val error: RepositoryFailure) : SaveSelectedLanguageFailure()
}
