/*
 * Pairs one section identifier with its display order in the saved section personalization.
 */
package com.pelvovio.ced.data.operations.student.personalization

data class StudentSectionPersonalizationItemResponse(
    val section: String = "",
    val order: Int = 0
)
