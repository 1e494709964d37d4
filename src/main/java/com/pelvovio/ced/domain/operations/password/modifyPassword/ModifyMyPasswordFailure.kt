/*
 * Separates password-change failures into repository-level errors and known domain errors from
 * ModifyMyPasswordError, so callers can match both cases exhaustively.
 */
package com.pelvovio.ced.domain.operations.password.modifyPassword

import com.pelvovio.ced.domain.RepositoryFailure

sealed class ModifyMyPasswordFailure {
    data class Repository(val error: RepositoryFailure) : ModifyMyPasswordFailure()
    data class Know(val error: ModifyMyPasswordError) : ModifyMyPasswordFailure()
}
