/*
 * Carries a limited-time event as received and copies its five nullable fields unchanged into the
 * domain business object; no defaults are filled in.
 */
package com.pelvovio.ced.data.operations.home

import com.pelvovio.ced.domain.operations.home.HomeLimitedTimeEventBusiness

data class HomeLimitedTimeEventResponse (
    var id: String? = null,
    var title: String? = null,
    var message: String? = null,
    var action: String? = null,
    var detail: String? = null
) {

    fun toDomain(): HomeLimitedTimeEventBusiness {
        return HomeLimitedTimeEventBusiness(
            id = id, title = title,
            message = message,
            action = action,
            detail = detail
        )
    }

}
