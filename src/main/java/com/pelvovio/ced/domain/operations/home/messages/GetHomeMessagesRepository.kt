/*
 * Contract the use case calls with a page number and read flag, returning a failure or the message
 * data.
 */
package com.pelvovio.ced.domain.operations.home.messages

import com.pelvovio.ced.commons.data.types.Either

interface GetHomeMessagesRepository {

    suspend fun getHomeMessages (page:Int, isread:Boolean): Either<GetHomeMessagesFailure, HomeMessagesDataBusiness>

}
