/*
 * Request body in which every field is optional and defaults to null.
 */
package com.pelvovio.ced.data.operations.myData.setdata

data class SetMyDataRequest(
    var current_password:String? = null,
    var new_password:String? = null,
    var email: String? = null,
    var phone: String? = null
)
