/*
 * Holds the multipart parts that createRequest builds; a null attachment means no attachment part
 * is sent.
 */
package com.pelvovio.ced.data.operations.student.absences.justify

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class JustifyAbsenceRequest(
    val codeabsence: RequestBody,
    val codemotive: RequestBody,
    val obaservations: RequestBody,
    val attachement: MultipartBody.Part?
)
