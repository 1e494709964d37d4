package com.pelvovio.ced.data.operations.student.management.scholarships

/**
 * Data class for mapping the scholarship list response
 */
data class ScholarshipListResponse(
    var urlConsultaWeb: String? = "",
    var solicitudes: List<ScholarshipApplication> = listOf()
)
