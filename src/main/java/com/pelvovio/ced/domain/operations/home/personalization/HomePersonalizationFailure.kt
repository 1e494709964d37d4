/*
 * Failures when reading or saving home personalization: either a wrapped RepositoryFailure or
 * Know, which carries no data.
 */
package com.pelvovio.ced.domain.operations.home.personalization

import com.pelvovio.ced.domain.RepositoryFailure

sealed class HomePersonalizationFailure {
    data class Repository(val error: RepositoryFailure) : HomePersonalizationFailure()
    object Know : HomePersonalizationFailure()
}
