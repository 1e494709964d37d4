/*
 * Holds five nullable string fields, each defaulting to an empty string rather than null.
 */
package com.pelvovio.ced.domain.operations.home

data class HomeLimitedTimeEventBusiness (
    var id: String? = "",
    var title: String? = "",
    var message: String? = "",
    var action: String? = "",
    var detail: String? = ""

)
