/*
 * Use case taking no input that calls NewsRepository.clearNewsViewed and returns its result
 * unchanged: a NewsFailure, or Unit.
 */
package com.pelvovio.ced.domain.operations.news

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class ClearNewsViewed(
    val repository: NewsRepository
) : BaseUseCase<NewsFailure, Unit, Unit>() {

    override suspend fun run(params: Unit): Either<NewsFailure, Unit> = repository.clearNewsViewed()
}
