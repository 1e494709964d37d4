/*
 * A single tutorship time slot; defaults let it be built with any subset of fields.
 */
package com.pelvovio.ced.domain.operations.tutorship.times

data class TimeTutorshipBusiness(
    val id: Int = 0,
    val date: String = "",
    val time: String = "",
    val online: Boolean = false,
    val inPerson: Boolean = false,
    val isAvailable: Boolean? = false
)
