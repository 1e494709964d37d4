/*
 * Parameters for the use case: page defaults to zero and the read flag to false.
 */
package com.pelvovio.ced.domain.operations.home.messages

data class HomeMessagesInput(
    var page: Int = 0,
    var isread: Boolean = false,
)
