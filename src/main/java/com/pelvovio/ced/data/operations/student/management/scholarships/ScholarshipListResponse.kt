/*
 * Maps the scholarship list response, whose fields keep their backend names, onto domain business
 * models. Null URLs are replaced with empty strings, and the textual application status becomes a
 * ScholarshipStatusBusiness value.
 */
package com.pelvovio.ced.data.operations.student.management.scholarships

import android.util.Log
import com.pelvovio.ced.domain.operations.student.management.scholarships.ScholarshipApplicationBusiness
import com.pelvovio.ced.domain.operations.student.management.scholarships.ScholarshipListBusiness
import com.pelvovio.ced.domain.operations.student.management.scholarships.ScholarshipStatusBusiness

/**
 * Data class for mapping the scholarship list response
 */
data class ScholarshipListResponse(
    var urlConsultaWeb: String? = "",
    var solicitudes: List<ScholarshipApplication> = listOf()
)

fun ScholarshipListResponse.toDomain(): ScholarshipListBusiness = ScholarshipListBusiness(
    scholarshipsApplications = solicitudes.map { it.toDomain() },
    webQueryUrl = urlConsultaWeb ?: ""
)

/**
 * The raw status text is kept as applicationStatusLabel next to its parsed enum, so the label
 * survives even when parsing falls back to REJECTED.
 */
fun ScholarshipApplication.toDomain(): ScholarshipApplicationBusiness =
    ScholarshipApplicationBusiness(
        title = convocatoria,
        applicationNumber = numSolicitud,
        callStatus = estadoConvocatoria,
        applicationType = tipoSolicitud,
        student = alumno,
        applicantNIF = nifSolicitante,
        applicationStatus = statusToDomain(estadoSolicitud),
        applicationStatusLabel = estadoSolicitud,
        applicationStatusDesc = estadoSolicitudDesc,
        letterGenerationUrl = urlGeneracionCarta ?: ""
    )

/**
 * Compares the input against each enum entry's value, ignoring case, and returns the first match.
 * Any unmatched text yields REJECTED after a debug log, so callers cannot tell an unknown status
 * from a real rejection.
 */
fun statusToDomain(input: String): ScholarshipStatusBusiness {
    for (status in ScholarshipStatusBusiness.values()) {
        if (status.value.equals(input, ignoreCase = true)) {
            return status
        }
    }
    Log.d("Scholarship", "status [$input] not found in enum ScholarshipStatusBusiness, returning REJECTED as default")
    return ScholarshipStatusBusiness.REJECTED
}
