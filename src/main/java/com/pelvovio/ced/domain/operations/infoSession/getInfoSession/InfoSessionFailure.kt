/*
 * Failures from getInfoSession: each one wraps a repository-level RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.infoSession.getInfoSession

import com.pelvovio.ced.domain.RepositoryFailure

/**
 * Devuelve Errores de Repositorios
 */
sealed class InfoSessionFailure{
    /**
     * Sole subtype, so matching on it covers every failure.
     */
    data class Repository(val error: RepositoryFailure): InfoSessionFailure()
}
