/*
 * Use case input; both strings default to empty and are passed on unchecked.
 */
package com.pelvovio.ced.domain.operations.home.instagram

data class GetHomeInstagramInput(
    var fields: String = "",
    var accessToken: String = ""
)
