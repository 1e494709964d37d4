/*
 * Holds the reasons payload, and data stays null when the field is absent.
 */
package com.pelvovio.ced.data.operations.student.absences.justificationreasons

data class JustificationReasonsResponse(val data: List<ReasonResponse>? = null)
