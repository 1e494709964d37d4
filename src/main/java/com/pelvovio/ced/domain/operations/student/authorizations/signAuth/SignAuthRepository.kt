/*
 * Contract that SignAuth delegates to; implementations return errors as SignAuthFailure values.
 */
package com.pelvovio.ced.domain.operations.student.authorizations.signAuth

import com.pelvovio.ced.commons.data.types.Either

interface SignAuthRepository {
    suspend fun signAuth(param: SignAuthInput):Either<SignAuthFailure, Unit>
}
