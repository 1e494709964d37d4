/*
 * Request body for a new tutorship; its fields are private and default to empty strings, zero or
 * null.
 */
package com.pelvovio.ced.data.operations.tutorship.new_

data class NewTutorshipRequest(
    private val enrollment: String = "",
    private val fdate: String = "",
    private val idTutoria: Int = 0,
    private val isOnline: Boolean? = null,
    private val message: String? = null,
    private val recordatorio: Boolean? = null
)
