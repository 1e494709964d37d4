package com.pelvovio.ced.data.operations.student.absences.deletejustification

/**
 * Body of the request that deletes an absence justification
 * @property codejustification: Code of the justification to delete
 */
data class DeleteJustificationAbsenceRequest(
    private val codejustification: String?
)
