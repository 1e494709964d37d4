/*
 * Holds the subject items shown in the evaluable list, and is empty by default.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList

data class EvaluableSubjectViewEntity (
    val list: List<EvaluableSubjectItemViewEntity> = listOf()
)
