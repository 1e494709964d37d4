/*
 * Describes how saving the flag can fail; its one case wraps a repository error.
 */
package com.pelvovio.ced.domain.operations.translate.saveAutomaticTranslation

import com.pelvovio.ced.domain.RepositoryFailure

sealed class SaveAutomaticTranslationFailure {

    data class Repository(val error: RepositoryFailure) : SaveAutomaticTranslationFailure()

}
