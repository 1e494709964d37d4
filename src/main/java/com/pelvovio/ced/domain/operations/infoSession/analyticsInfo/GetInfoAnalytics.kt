/*
 * Use case that takes no input and hands back the repository's analytics result as is: either a
 * Unit failure or an InfoAnalyticsBusiness that may be null.
 */
package com.pelvovio.ced.domain.operations.infoSession.analyticsInfo

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSessionRepository

class GetInfoAnalytics(private val repository: GetInfoSessionRepository) : BaseUseCase<Unit, InfoAnalyticsBusiness?, Unit>() {

    override suspend fun run(params: Unit): Either<Unit, InfoAnalyticsBusiness?> = repository.getInfoAnalytics()
}
