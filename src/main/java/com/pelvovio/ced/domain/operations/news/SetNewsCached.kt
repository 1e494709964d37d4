/*
 * Use case passing a list of Int values to NewsRepository.setNewsCached and returning its result
 * unchanged: a NewsFailure, or a NewsViewedBusiness.
 */
package com.pelvovio.ced.domain.operations.news

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class SetNewsCached(
    val repository: NewsRepository
) : BaseUseCase<NewsFailure, NewsViewedBusiness, List<Int>>() {

    override suspend fun run(params: List<Int>): Either<NewsFailure, NewsViewedBusiness> =
        repository.setNewsCached(params)
}
