/*
 * Wraps the list of time slots and defaults to an empty list.
 */
package com.pelvovio.ced.domain.operations.tutorship.times

data class TimesTutorshipBusiness(
    val data: List<TimeTutorshipBusiness> = listOf<TimeTutorshipBusiness>()
)
