/*
 * Single absence entry whose fields default to null, except isfullday (false) and absenceState. If
 * absenceState is omitted, it is derived from the type and codejustification passed in, and a null
 * type reaches it as the text "null".
 */
package com.pelvovio.ced.domain.operations.student.absences.getabsences

data class AbsenceItemBusiness(
    val type: String? = null,
    val subject: String? = null,
    val dateabsence: String? = null,
    val motive: String? = null,
    val typetext: String? = null,
    val section: String? = null,
    val filename: String? = null,
    val codeabsence: String? = null,
    val codejustification: String? = null,
    val codemotive: String? = null,
    val canjustified: Boolean? = null,
    val observation: String? = null,
    val url: String? = null,
    val isfullday: Boolean = false,
    val absenceState: AbsenceStateBusiness = absenceState(type.toString(), codejustification)
)
