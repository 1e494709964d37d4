/*
 * Groups absence items under one section label; both values are optional.
 */
package com.pelvovio.ced.data.operations.student.absences.getabsences

data class AbsenceSectionResponse(

    val section: String? = null,

    val items: List<AbsenceItemResponse>? = null
)
