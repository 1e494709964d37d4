/*
 * Holds the section/order items as one value, empty by default.
 */
package com.pelvovio.ced.newipasen.operations.home.personalization.model

data class StudentSectionPersonalizationViewEntity(
    var data: List<StudentSectionPersonalizationItemViewEntity> = emptyList()
)
