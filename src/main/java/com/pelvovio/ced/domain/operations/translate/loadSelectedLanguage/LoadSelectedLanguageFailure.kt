/*
 * Failures for loading the selected language; a repository error is the only case.
 */
package com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage

import com.pelvovio.ced.domain.RepositoryFailure

sealed class LoadSelectedLanguageFailure {
    data class Repository(val failure: RepositoryFailure) : LoadSelectedLanguageFailure()
}
