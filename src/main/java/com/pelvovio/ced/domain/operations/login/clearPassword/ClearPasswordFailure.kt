/*
 * Sealed failure type for clearing a password; its single case wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.login.clearPassword

import com.pelvovio.ced.domain.RepositoryFailure

sealed class ClearPasswordFailure{

    data class Repository(val error:RepositoryFailure) : ClearPasswordFailure()

}
