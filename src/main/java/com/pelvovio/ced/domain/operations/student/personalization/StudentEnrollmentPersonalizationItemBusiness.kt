/*
 * Pairs one enrollment with an order value; both have defaults, so no arguments are needed.
 */
package com.pelvovio.ced.domain.operations.student.personalization

data class StudentEnrollmentPersonalizationItemBusiness(
    val enrollment: String = "",
    val order     : Int    = 0,
)
