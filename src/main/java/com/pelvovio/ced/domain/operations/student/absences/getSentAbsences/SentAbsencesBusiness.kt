/*
 * Wrapper around the list of sent absences; the list stays null unless one is set.
 */
package com.pelvovio.ced.domain.operations.student.absences.getSentAbsences

data class SentAbsencesBusiness (
    var data: List<SentAbsencesItemBusiness>? = null
)
