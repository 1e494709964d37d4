/*
 * Holds one message's text and an isSender flag, both defaulted when omitted.
 */
package com.pelvovio.ced.domain.operations.home

data class HomeTutorMeetingMessageBusiness(
        var isSender: Boolean = false,
        var message: String = ""
)
