/*
 * Sealed failure type for clearing the token; its single case wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.login.clearToken

import com.pelvovio.ced.domain.RepositoryFailure

sealed class ClearTokenFailure{

    data class Repository(val error:RepositoryFailure) : ClearTokenFailure()

}
