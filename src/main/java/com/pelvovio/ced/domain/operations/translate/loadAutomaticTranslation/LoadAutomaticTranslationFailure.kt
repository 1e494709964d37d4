/*
 * Failures for loading the automatic translation setting; a repository error is the only case.
 */
package com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation

import com.pelvovio.ced.domain.RepositoryFailure

sealed class LoadAutomaticTranslationFailure {
    data class Repository(val failure: RepositoryFailure) : LoadAutomaticTranslationFailure()
}
