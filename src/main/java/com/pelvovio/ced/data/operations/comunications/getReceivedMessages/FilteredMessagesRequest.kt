/*
 * Holds the received-message filter as a Moshi body: each property maps to a same-named JSON key,
 * and tags and enrollments default to null.
 */
package com.pelvovio.ced.data.operations.comunications.getReceivedMessages

import com.squareup.moshi.Json

data class FilteredMessagesRequest(
    @Json(name ="type") var type: String?,
    @Json(name ="tags") var tags: List<String?>? = null,
    @Json(name ="isFavourite") var isFavourite: Boolean?,
    @Json(name ="isRead") var isRead: Boolean?,
    @Json(name ="hasAttachment") var hasAttachment: Boolean?,
    @Json(name ="enrollments") var enrollments: List<String?>? = null

)
