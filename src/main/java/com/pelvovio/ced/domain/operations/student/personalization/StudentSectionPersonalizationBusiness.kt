/*
 * Holds section ordering items; the default empty list means a no-argument instance carries no
 * entries.
 */
package com.pelvovio.ced.domain.operations.student.personalization

data class StudentSectionPersonalizationBusiness(val data: List<StudentSectionPersonalizationItemBusiness> = emptyList())
