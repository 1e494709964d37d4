/*
 * Use case that forwards its Unit input to GetCookieRepository.getCookie and returns that Either
 * unchanged.
 */
package com.pelvovio.ced.domain.operations.connection

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetCookieImage (private val repository: GetCookieRepository) :BaseUseCase<Unit, String?, Unit>() {
    /**
     * A success may still hold null.
     */
    override suspend fun run(params: Unit): Either<Unit, String?> = repository.getCookie(params)
}
