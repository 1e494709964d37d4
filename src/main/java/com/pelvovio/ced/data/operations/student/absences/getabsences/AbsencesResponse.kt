/*
 * Top-level absences response, whose section list may be absent or null.
 */
package com.pelvovio.ced.data.operations.student.absences.getabsences

data class AbsencesResponse(

    val data: List<AbsenceSectionResponse>? = null
)
