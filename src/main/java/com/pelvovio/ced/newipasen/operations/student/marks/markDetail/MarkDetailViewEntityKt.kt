/*
 * Builds a subject's detail view from the full mark list. For each evaluation, in order, it finds
 * the subject entry whose code matches, adds an evaluation row, then one row per observation, then
 * a separator.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markDetail

import com.pelvovio.ced.domain.operations.student.marks.getMarkList.MarkListBusiness
import com.pelvovio.ced.newipasen.operations.student.marks.markList.SubjectViewEntity
import com.pelvovio.ced.newipasen.utils.FunctionUtils

const val EMPTY_FIELD = "···"

fun MarkListBusiness.toPresentationDetail(subject: SubjectViewEntity) : MarkDetailViewEntity {
    val subjectItems = mutableListOf<MarkDetailItemViewEntity>()
    var subjectName : String? = null

    // A null evaluationList gives an empty item list and EMPTY_FIELD as the subject name.
    this.evaluationList?.forEach { evaluation ->
        val subjectEvaluation = evaluation.subjectList?.find { it.code == subject.code }

        // An evaluation without this subject still gets an evaluation row, with EMPTY_FIELD as its
        // mark, followed by a separator.
        subjectEvaluation?.let {
            // Only the first non-null name found is kept, and later evaluations never overwrite
            // it.
            it.name?.takeIf { subjectName== null }?.let { subjectName = it }
        }

        // Item type 1: evaluation row
        subjectItems.add(
            MarkDetailItemViewEntity(
                MarkDetailItemViewEntity.TYPE_EVALUATION,
                evaluation = MarkDetailEvaluationViewEntity(
                    evaluation.evaluation,
                    with(FunctionUtils) { (subjectEvaluation?.mark ?: EMPTY_FIELD).getMarkColor() },
                    subjectEvaluation?.mark ?: EMPTY_FIELD,
                    evaluation.isFinal ?: false
                )
            )
        )

        // Item type 2: observation row
        subjectEvaluation?.observations?.forEach { observation ->
            subjectItems.add(
                MarkDetailItemViewEntity(
                    MarkDetailItemViewEntity.TYPE_OBSERVATION,
                    observation = MarkDetailObservationViewEntity(observation?.date,
                        observation?.detail,
                        observation?.isTutor,
                        observation?.teacher)
                )
            )
        }
        // Item type 0: divider
        subjectItems.add(MarkDetailItemViewEntity(MarkDetailItemViewEntity.TYPE_SEPARATOR))
    }

    // A code that is not a valid integer, for example "A1", makes toInt throw, and the code
    // becomes 0.
    return MarkDetailViewEntity(
        code = try { subject.code.toInt() } catch (e : Exception) { 0 },
        subject = subjectName ?: EMPTY_FIELD,
        subjectColor = subject.color,
        items = subjectItems
    )
}
