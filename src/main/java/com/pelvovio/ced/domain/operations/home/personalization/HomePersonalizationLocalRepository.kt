package com.pelvovio.ced.domain.operations.home.personalization

import com.pelvovio.ced.commons.data.types.Either

/**
 * Both methods are non-suspending, unlike GetHomeNewsRepository, so the use cases call them
 * directly from their suspending run.
 */
interface HomePersonalizationLocalRepository {

    /**
     * Obtiene la información de personalización de la pantalla de inicio del usuario
     */
    fun getHomePersonalization(): Either<HomePersonalizationFailure, HomePersonalizationBusiness>

    /**
     * Guarda la información de personalización de la pantalla de inicio del usuario
     */
    fun setHomePersonalization(item: HomePersonalizationBusiness): Either<HomePersonalizationFailure, Unit>
}
