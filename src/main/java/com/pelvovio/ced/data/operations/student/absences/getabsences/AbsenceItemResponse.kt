/*
 * Holds one absence as delivered by the service; every field is optional and defaults to null, so
 * a missing key leaves a null value rather than causing an error.
 */
package com.pelvovio.ced.data.operations.student.absences.getabsences

data class AbsenceItemResponse(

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

    val url: String? = null
)
