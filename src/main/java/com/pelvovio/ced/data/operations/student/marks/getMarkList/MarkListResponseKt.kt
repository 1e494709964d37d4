/*
 * Converts the network mark list into the domain model by walking evaluations, then their
 * subjects, then each subject's observations, building fresh lists at each level. A null
 * collection at any level is skipped and yields an empty list. A null element inside the subject
 * or observation lists still adds an entry whose fields are null.
 */
@file:JvmName("MarkListResponseKt")

package com.pelvovio.ced.data.operations.student.marks.getMarkList

import com.pelvovio.ced.domain.operations.student.marks.getMarkList.EvaluationBusiness
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.MarkListBusiness
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.SignatureBusiness
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.SubjectObservationBusiness
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.TutorBusiness

fun MarkListResponse.toDomain() : MarkListBusiness {
    val evaluationBusiness = mutableListOf<EvaluationBusiness>()

    this.data?.forEach { evaluationResponse ->
        val subjects = mutableListOf<SignatureBusiness>()

        evaluationResponse.subjects?.forEach { subjectResponse ->

            val subjectObservationBusiness = mutableListOf<SubjectObservationBusiness>()
            subjectResponse?.observations?.forEach { subjectObservationResponse ->
                subjectObservationBusiness.add(
                    SubjectObservationBusiness(
                        date = subjectObservationResponse?.date,
                        detail = subjectObservationResponse?.detail,
                        isTutor = subjectObservationResponse?.isTutor,
                        teacher = subjectObservationResponse?.teacher
                    )
                )
            }

            // The subject code goes through toString on a nullable value, so a missing subject or
            // code becomes the text "null" rather than a null string.
            subjects.add(
                SignatureBusiness(
                    code = subjectResponse?.code.toString(),
                    color = subjectResponse?.color,
                    score = subjectResponse?.score,
                    subject = subjectResponse?.subject,
                    observations = subjectObservationBusiness
                )
            )
        }

        // isInProgress is true only when isFinished is exactly false, so a null isFinished counts
        // as not in progress. isTutor comes from isActive, and the phone comes from the tutor's
        // description. A TutorBusiness is always built, holding nulls when tutor is absent.
        evaluationBusiness.add(
            EvaluationBusiness(
                course = evaluationResponse.course,
                isInProgress = evaluationResponse.isFinished == false,
                observation = evaluationResponse.observations,
                subjects = subjects,
                isTutor = evaluationResponse.isActive,
                tutor = TutorBusiness(
                    phone = evaluationResponse.tutor?.description,
                    name = evaluationResponse.tutor?.name
                )
            )
        )
    }

    return MarkListBusiness(evaluationBusiness)
}
