/*
 * Serializable subject entry within an evaluation, with code, colour, mark, name and observations,
 * all nullable.
 */
package com.pelvovio.ced.domain.operations.student.marks.getMarkList

import java.io.Serializable

data class SignatureBusiness(
    var code: String?,
    var color: String?,
    var mark: String?,
    var name: String?,
    var observations: List<SubjectObservationBusiness>?
) : Serializable
