/*
 * Holds the decoded message list and converts it to the domain model; a null list becomes an empty
 * one.
 */
package com.pelvovio.ced.data.operations.home.messages

import com.pelvovio.ced.domain.operations.home.messages.HomeMessagesDataBusiness

data class HomeMessagesDataResponse(var data: List<HomeMessagesResponse>? = null) {
    fun toDomain(): HomeMessagesDataBusiness {
        return HomeMessagesDataBusiness(data?.map { it.toDomain() } ?: emptyList())
    }
}
