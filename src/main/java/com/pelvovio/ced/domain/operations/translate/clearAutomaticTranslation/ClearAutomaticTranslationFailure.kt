/*
 * Failures of clearing automatic translations; the only case wraps a RepositoryFailure from
 * storage.
 */
package com.pelvovio.ced.domain.operations.translate.clearAutomaticTranslation

import com.pelvovio.ced.domain.RepositoryFailure

sealed class ClearAutomaticTranslationFailure {
    data class Repository(val error: RepositoryFailure) : ClearAutomaticTranslationFailure()
}
