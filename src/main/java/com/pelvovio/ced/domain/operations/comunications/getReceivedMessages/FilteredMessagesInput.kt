/*
 * Groups a type string, tag and enrollment lists and three boolean flags; each is nullable but
 * defaults to empty or false, so a no-argument instance is possible.
 */
package com.pelvovio.ced.domain.operations.comunications.getReceivedMessages

data class FilteredMessagesInput
(
        var type: String? = "",
        var tags: List<String?>? = emptyList(),
        var enrollments: List<String?>? = emptyList(),
        var isFavourite: Boolean? = false,
        var isRead: Boolean? = false,
        var hasAttachment: Boolean? = false

)
