/*
 * Failures alert loading can report; only a repository error is modelled.
 */
package com.pelvovio.ced.domain.operations.comunications.getAlerts

import com.pelvovio.ced.domain.RepositoryFailure

sealed class AlertFailure {
    data class Repository(val error: RepositoryFailure) : AlertFailure()
}
