/*
 * Contract that LoadUserFullName calls; it returns either the name or a UserFullNameFailure.
 */
package com.pelvovio.ced.domain.operations.pin.loadUserFullName

import com.pelvovio.ced.commons.data.types.Either

interface LoadUserFullNameRepository {

    fun loadUserFullName(): Either<UserFullNameFailure, LoadUserFullNameBusiness>
}
