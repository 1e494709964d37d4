/*
 * Holds one section of a sent absence notification, as read from the response.
 */
package com.pelvovio.ced.data.operations.student.absences.getSentAbsences

data class SentAbsencesSectionResponse(
  var comfal: Boolean?,
  var description: String?
)
