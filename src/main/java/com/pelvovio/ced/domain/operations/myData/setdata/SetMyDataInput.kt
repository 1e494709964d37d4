/*
 * Input for a data update with four optional fields, each defaulting to null.
 */
package com.pelvovio.ced.domain.operations.myData.setdata

data class SetMyDataInput(
    var current_password: String? = null,
    var new_password: String? = null,
    var email: String? = null,
    var phone: String? = null
)
