/*
 * Loads a page of alerts through an injected GetAlertsRepository, giving an AlertFailure or the
 * list.
 */
package com.pelvovio.ced.domain.operations.comunications.getAlerts

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetAlerts constructor(private val repository: GetAlertsRepository) : BaseUseCase<AlertFailure, List<AlertBusiness>, GetAlertsInput>() {

    override suspend fun run(params: GetAlertsInput) : Either<AlertFailure, List<AlertBusiness>> {
       // Delegates without checking the page or changing the returned list.
       return repository.getAlerts(params)
    }

}
