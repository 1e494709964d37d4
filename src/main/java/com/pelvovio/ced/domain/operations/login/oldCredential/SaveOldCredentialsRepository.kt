/*
 * Contract behind SaveOldCredentials; its failure side is Unit, so it carries no error detail.
 */
package com.pelvovio.ced.domain.operations.login.oldCredential

import com.pelvovio.ced.commons.data.types.Either

interface SaveOldCredentialsRepository {

    suspend fun oldCredentials(): Either<Unit, Boolean>

}
