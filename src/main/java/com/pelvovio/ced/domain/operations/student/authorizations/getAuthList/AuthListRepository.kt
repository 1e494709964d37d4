/*
 * Contract for the data source that fetches an enrollment's authorizations, returning either a
 * GetAuthListFailure or an AuthListBusiness.
 */
package com.pelvovio.ced.domain.operations.student.authorizations.getAuthList

import com.pelvovio.ced.commons.data.types.Either

// Contrato del repositorio
interface AuthListRepository {
    suspend fun getAuthList(params: AuthListInput): Either<GetAuthListFailure, AuthListBusiness>
}
