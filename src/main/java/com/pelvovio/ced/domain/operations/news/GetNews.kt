/*
 * Use case taking no input that returns NewsRepository.getNews unchanged: a NewsFailure, or a
 * NewsDataBusiness holding the news list.
 */
package com.pelvovio.ced.domain.operations.news

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetNews(
    val repository: NewsRepository
) : BaseUseCase<NewsFailure, NewsDataBusiness, Unit>() {

    override suspend fun run(params: Unit): Either<NewsFailure, NewsDataBusiness> = repository.getNews()
}
