/*
 * Maps a received notification tally to its domain form.
 */
package com.pelvovio.ced.data.operations.home

import com.pelvovio.ced.domain.operations.home.HomeNotificationBusiness

data class HomeNotificationResponse (
    var type: String? = null,
    var count: Int? = null
) {

    fun toDomain(): HomeNotificationBusiness {
        // The template turns a null type into the text "null", and a missing count becomes 0.
        return HomeNotificationBusiness(
            type = "$type", count = count ?: 0
        )
    }
}
