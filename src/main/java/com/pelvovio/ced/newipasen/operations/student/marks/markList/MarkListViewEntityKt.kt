/*
 * Converts the domain mark list into view entities. Each evaluation becomes a
 * MarkListEvaluationViewEntity whose rows are its subjects, possibly followed by one observation
 * row, or a single empty-state row. Subject colours come from matching names against the supplied
 * SubjectColorBusiness. A missing mark becomes EMPTY_FIELD, and null flags become false.
 */
@file:JvmName("MarkListViewEntityKt")

package com.pelvovio.ced.newipasen.operations.student.marks.markList

import com.pelvovio.ced.domain.operations.student.marks.getMarkList.MarkListBusiness
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorBusiness
import com.pelvovio.ced.newipasen.utils.FunctionUtils

/**
 * Shown when a subject has no mark; it is also what getMarkColor receives in that case.
 */
const val EMPTY_FIELD = "-"

fun MarkListBusiness.toPresentation(colors: SubjectColorBusiness): MarkListViewEntity {
    val evaluationsList = mutableListOf<MarkListEvaluationViewEntity>()
    // A null evaluationList gives an empty result. A null subjectList leaves that evaluation with
    // no rows. An empty subjectList gets one EMPTY_STATE row instead.
    this.evaluationList?.forEach { evaluation ->
        val evaluationSubjectList = mutableListOf<MarkListItemViewEntity>()
        evaluation.subjectList?.let { list ->
            if(list.isEmpty()){
                evaluationSubjectList.add(
                    MarkListItemViewEntity(MarkListItemViewEntity.EMPTY_STATE)
                )
            } else {
                evaluation.subjectList?.forEach { subject ->
                    val signature = subject.code.toString()
                    // Takes the first colour entry whose subject equals the subject name. It falls
                    // back to the darker_gray resource id when nothing matches or the matched
                    // colour is null.
                    val color = colors.data.find { it.subject == subject.name }?.color ?: android.R.color.darker_gray
                    val mark = subject.mark ?: EMPTY_FIELD
                    val markColor = with(FunctionUtils) { mark.getMarkColor() }
                    val name = subject.name.toString()
                    // True only when observations is non-null and non-empty.
                    val observations = subject.observations?.isNotEmpty() == true
                    val subjectViewEntity = SubjectViewEntity(
                        code = signature,
                        markColor = markColor,
                        color = color,
                        mark = mark,
                        name = name,
                        hasObservation = observations
                    )
                    val subjectObservationItemViewEntity = SubjectObservationItemViewEntity(
                        subject = subjectViewEntity
                    )
                    evaluationSubjectList.add(MarkListItemViewEntity(MarkListItemViewEntity.TYPE_SUBJECT, subjectObservationItemViewEntity))
                }
                // The observation row comes after all subject rows and only when the observation
                // text is non-empty. Because this sits in the non-empty branch, an evaluation with
                // an empty subject list never shows its observation. Author and role are null when
                // tutor is null.
                evaluation.observation?.let { observation ->
                    if(observation.isNotEmpty()){
                        evaluationSubjectList.add(
                            MarkListItemViewEntity(
                                MarkListItemViewEntity.TYPE_OBSERVATION,
                                SubjectObservationItemViewEntity(
                                    observation = EvaluationObservationViewEntity(
                                        observation = observation,
                                        author = evaluation.tutor?.name,
                                        role = evaluation.tutor?.description
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
        // Every evaluation is added, even one with no rows. The string template turns a null
        // evaluation into the text "null".
        evaluationsList.add(
            MarkListEvaluationViewEntity(
                evaluation = "${evaluation.evaluation}",
                inProgress = evaluation.inProgress ?: false,
                isActive = evaluation.isActive ?: false,
                isFinal = evaluation.isFinal ?: false,
                itemList = evaluationSubjectList
            )
        )
    }
    return MarkListViewEntity(
        evaluationList = evaluationsList
    )
}
