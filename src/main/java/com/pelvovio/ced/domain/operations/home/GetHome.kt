/*
 * Use case that ignores its Unit params and returns the HomeFailure-or-HomeBusiness Either from
 * GetHomeRepository.getHome unchanged.
 */
package com.pelvovio.ced.domain.operations.home

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetHome (private val repository: GetHomeRepository) : BaseUseCase<HomeFailure, HomeBusiness, Unit>() {
    override suspend fun run(params: Unit): Either<HomeFailure, HomeBusiness> = repository.getHome()
}
