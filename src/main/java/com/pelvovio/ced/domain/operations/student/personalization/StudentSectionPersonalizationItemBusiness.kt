/*
 * Pairs one section with an order value; both have defaults, so no arguments are needed.
 */
package com.pelvovio.ced.domain.operations.student.personalization

data class StudentSectionPersonalizationItemBusiness(
    val section: String = "",
    val order  : Int    = 0,
)
