/*
 * Wraps the list of absence sections; the list defaults to null.
 */
package com.pelvovio.ced.domain.operations.student.absences.getabsences

data class AbsencesBusiness(
    val data: List<AbsenceSectionBusiness>? = null
)
