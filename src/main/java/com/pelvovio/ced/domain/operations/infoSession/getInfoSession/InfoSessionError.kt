package com.pelvovio.ced.domain.operations.infoSession.getInfoSession

/**
 * Errores con el token
 */
sealed class InfoSessionError{
    /**
     * A single stateless case with one shared instance; compare by identity or type.
     */
    object IncorrectToken: InfoSessionError()
}
