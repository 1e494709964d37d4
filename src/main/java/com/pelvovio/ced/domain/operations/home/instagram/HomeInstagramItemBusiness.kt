/*
 * One Instagram item; all five fields are mutable strings defaulting to empty.
 */
package com.pelvovio.ced.domain.operations.home.instagram

data class HomeInstagramItemBusiness(
    var id: String = "",
    var caption: String = "",
    var media_url: String = "",
    var media_type: String = "",
    var username: String = ""
)
