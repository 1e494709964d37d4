/*
 * Use case taking no input that returns NewsRepository.getNewsViewed unchanged: a NewsFailure, or
 * a NewsViewedBusiness holding the viewed Int list.
 */
package com.pelvovio.ced.domain.operations.news

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetNewsViewed(
    val repository: NewsRepository
) : BaseUseCase<NewsFailure, NewsViewedBusiness, Unit>() {

    override suspend fun run(params: Unit): Either<NewsFailure, NewsViewedBusiness> = repository.getNewsViewed()
}
