/*
 * Contract that GetHomeNews calls to load news, with failures reported as GetHomeNewsFailure.
 */
package com.pelvovio.ced.domain.operations.home.news

import com.pelvovio.ced.commons.data.types.Either

interface GetHomeNewsRepository {

    /**
     * Obtiene las noticias sobre inicio
     */
    suspend fun getHomeNews(): Either<GetHomeNewsFailure, HomeNewsDataBusiness>
}
