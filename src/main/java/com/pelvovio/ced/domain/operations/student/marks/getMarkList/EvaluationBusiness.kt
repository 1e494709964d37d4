/*
 * Serializable evaluation record that holds a subject list, a tutor and several status flags, with
 * every field nullable.
 */
package com.pelvovio.ced.domain.operations.student.marks.getMarkList

import java.io.Serializable

data class EvaluationBusiness(
  var evaluation: String?,
  var inProgress: Boolean?,
  var observation: String?,
  var subjectList: List<SignatureBusiness>?,
  var isActive: Boolean?,
  var isFinal: Boolean?,
  var tutor: TutorBusiness?,
  val idConvo : Int?
) : Serializable
