/*
 * Contract that loads the alerts for a given page, or an AlertFailure.
 */
package com.pelvovio.ced.domain.operations.comunications.getAlerts

import com.pelvovio.ced.commons.data.types.Either

interface GetAlertsRepository {
    suspend fun getAlerts(params: GetAlertsInput) : Either<AlertFailure, List<AlertBusiness>>
}
