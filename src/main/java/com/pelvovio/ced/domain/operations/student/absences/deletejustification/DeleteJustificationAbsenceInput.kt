/*
 * Carries the justification code to delete as a nullable String.
 */
package com.pelvovio.ced.domain.operations.student.absences.deletejustification

data class DeleteJustificationAbsenceInput(val codejustification: String?)
