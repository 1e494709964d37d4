/*
 * Groups absence entries under a section label; either may be null.
 */
package com.pelvovio.ced.domain.operations.student.absences.getabsences

data class AbsenceSectionBusiness(
    var section: String? = null,
    var items: List<AbsenceItemBusiness>? = null
)
