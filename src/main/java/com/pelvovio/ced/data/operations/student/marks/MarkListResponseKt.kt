/*
 * Maps a decoded mark list into the domain MarkListBusiness, turning each evaluation into one
 * EvaluationBusiness in input order. Nested loops fill fresh mutable lists: an evaluation's
 * subjects become SignatureBusiness entries, and each subject's observations become
 * SubjectObservationBusiness entries. A null list at any level is skipped, so it yields an empty
 * list rather than an error.
 */
@file:JvmName("MarkListResponseKt")

package com.pelvovio.ced.data.operations.student.marks

import com.pelvovio.ced.domain.operations.student.marks.getMarkList.EvaluationBusiness
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.MarkListBusiness
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.SignatureBusiness
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.SubjectObservationBusiness
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.TutorBusiness

fun MarkListResponse.toDomain(): MarkListBusiness {

    val evaluationBusinessList: MutableList<EvaluationBusiness> = mutableListOf()

    // A null data list skips the loop, and the result holds an empty evaluation list.
    data?.forEach { evaluation ->

        val signatureBusinessList: MutableList<SignatureBusiness> = mutableListOf()
        evaluation.subjects?.forEach { subject ->
            val subjectScoreList: MutableList<SubjectObservationBusiness> = mutableListOf()
            // A null element is still added, giving an observation whose four fields are all null.
            subject?.observations?.forEach {
                subjectScoreList.add(
                    SubjectObservationBusiness(
                        date = it?.date,
                        detail = it?.detail,
                        isTutor = it?.isTutor,
                        teacher = it?.teacher
                    )
                )
            }
            signatureBusinessList.add(
                SignatureBusiness(
                    code = subject?.code.toString(),
                    color = subject?.color,
                    mark = subject?.score,
                    name = subject?.subject,
                    observations = subjectScoreList
                )
            )
        }

        // A TutorBusiness is always built, with null fields when the tutor is missing.
        val tutor: TutorBusiness = TutorBusiness(
            description = evaluation.tutor?.description,
            name = evaluation.tutor?.name
        )

        // inProgress is true only for an explicit false isFinished; null gives false.
        evaluationBusinessList.add(
            EvaluationBusiness(
                evaluation = evaluation.course,
                inProgress = evaluation.isFinished == false,
                observation = evaluation.observations,
                subjectList = signatureBusinessList,
                isActive = evaluation.isActive,
                isFinal = evaluation.isFinal,
                tutor = tutor,
                idConvo = evaluation.idCenter
            )
        )

    }
    return MarkListBusiness(evaluationList = evaluationBusinessList)
}
