/*
 * Wraps the message list, which defaults to an empty list when none is given.
 */
package com.pelvovio.ced.domain.operations.home.messages

data class HomeMessagesDataBusiness( var data: List<HomeMessagesBusiness> = emptyList() )
