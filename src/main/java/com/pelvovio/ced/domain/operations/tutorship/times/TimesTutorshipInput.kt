/*
 * Mutable query parameters that the use case forwards unchanged to the repository.
 */
package com.pelvovio.ced.domain.operations.tutorship.times

data class TimesTutorshipInput(
    var teacherId: Int = 0,
    var startDate: String = "",
    var endDate: String = "",
    var datetomapos: String = ""
)
