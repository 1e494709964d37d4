/*
 * Serializable root of a mark list that wraps a nullable list of evaluations.
 */
package com.pelvovio.ced.domain.operations.student.marks.getMarkList

import java.io.Serializable

data class MarkListBusiness(
    var evaluationList: List<EvaluationBusiness>?
) : Serializable
