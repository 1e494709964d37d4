/*
 * Use case passing one Int to NewsRepository.setNewsViewed and returning its result unchanged: a
 * NewsFailure, or a NewsViewedBusiness.
 */
package com.pelvovio.ced.domain.operations.news

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class SetNewsViewed(
    val repository: NewsRepository
) : BaseUseCase<NewsFailure, NewsViewedBusiness, Int>() {

    override suspend fun run(params: Int): Either<NewsFailure, NewsViewedBusiness> = repository.setNewsViewed(params)
}
