/*
 * Request fields for creating a tutorship; defaults are empty strings, a zero id and null options.
 */
package com.pelvovio.ced.domain.operations.tutorship.new_

data class NewTutorshipInput(
    val enrollment: String = "",
    val fdate: String = "",
    val idTutoria: Int = 0,
    val isOnline: Boolean? = null,
    val message: String? = null,
    val receiveReminder: Boolean? = null
)
