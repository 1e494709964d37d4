/*
 * Names the sent notification to delete by its integer codenotification.
 */
package com.pelvovio.ced.domain.operations.student.absences.deleteSentJustification

data class DeleteSentAbsenceInput(val codenotification: Int)
