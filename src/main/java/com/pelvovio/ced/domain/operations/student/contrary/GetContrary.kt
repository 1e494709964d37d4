package com.pelvovio.ced.domain.operations.student.contrary

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

/**
 * Adds no logic of its own: the repository's Either, success or failure, is returned unchanged.
 */
class GetContrary constructor(
    /* El caso de uso accede a los datos de contrarios
    * a traves del repositorio */
    val repository: ContraryRepository
) : BaseUseCase<ContraryFailure, ContraryDataBusiness, ContraryInput>() {

    // Ejecuta el caso de uso: carga los datos del repositorio
    override suspend fun run(params: ContraryInput) = repository.getContrary(params)
}
