/*
 * Mutable holder for one scholarship application's fields, each defaulting to an empty string;
 * only the letter URL may also be null.
 */
package com.pelvovio.ced.data.operations.student.management.scholarships

data class ScholarshipApplication(
    var convocatoria: String = "",
    var numSolicitud: String = "",
    var estadoConvocatoria: String = "",
    var tipoSolicitud: String = "",
    var alumno:String = "",
    var nifSolicitante: String = "",
    var estadoSolicitud: String = "",
    var estadoSolicitudDesc: String = "",
    var urlGeneracionCarta: String? = ""
)
