/*
 * Use case that loads one page of home messages through an injected repository and passes the
 * repository's result back unchanged.
 */
package com.pelvovio.ced.domain.operations.home.messages

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetHomeMessages (private val repositoryHome: GetHomeMessagesRepository) :
    BaseUseCase<GetHomeMessagesFailure, HomeMessagesDataBusiness, HomeMessagesInput>(){

    override suspend fun run(params: HomeMessagesInput): Either<GetHomeMessagesFailure, HomeMessagesDataBusiness> {
        // Page and read flag are forwarded as given, without checks.
        return repositoryHome.getHomeMessages(params.page, params.isread)
    }
}
