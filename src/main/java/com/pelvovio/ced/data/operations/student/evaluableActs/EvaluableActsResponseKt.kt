/*
 * Converts the response tree into domain objects, level by level. The top response converts each
 * evaluation, each evaluation its subjects and criterions, each subject its activities, and each
 * activity its diary scores and notes. Most missing fields are replaced by defaults: empty string,
 * zero, false or an empty list.
 */
@file:JvmName("EvaluableActsResponseKt")

package com.pelvovio.ced.data.operations.student.evaluableActs

import com.pelvovio.ced.domain.operations.student.evaluableActs.CriterionsBusiness
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsActivityBusiness
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsBusiness
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsDiaryScoreBusiness
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsEvalutationBusiness
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsSubjectBusiness
import com.pelvovio.ced.domain.operations.student.evaluableActs.NoteBusiness

fun NoteResponse.toDomain() = NoteBusiness(
    description ?: "",
    screen_code ?: 0,
    note ?: ""
)

fun CriterionsResponse.toDomain() = CriterionsBusiness(
    screen_code ?: 0,
    description ?: ""
)

/**
 * data is converted directly with no null fallback, unlike the nested lists below.
 */
fun EvaluableActsResponse.toDomain() = EvaluableActsBusiness(
    data.map { it.toDomain() }
)

/**
 * Null subjects or criterions become empty lists, so callers can iterate without null checks.
 */
fun EvaluableActsEvalutationResponse.toDomain() = EvaluableActsEvalutationBusiness(
    id_announcement ?: 0,
    description ?: "",
    start_date ?: "",
    end_date ?: "",
    isFinal ?: false,
    isActive ?: false,
    subjects?.map { it.toDomain() } ?: listOf(),
    criterions?.map { it.toDomain() } ?: listOf(),
)

fun EvaluableActsSubjectResponse.toDomain() = EvaluableActsSubjectBusiness(
    name ?: "",
    professor ?: "",
    activities?.map { it.toDomain() } ?: listOf()
)

/**
 * id is passed through unchanged. Unlike the other booleans, isPostNote, isCheck, isDiary and
 * isCurrent default to true when absent.
 */
fun EvaluableActsActivityResponse.toDomain() = EvaluableActsActivityBusiness(
    id,
    description_materia ?: "",
    description_activity ?: "",
    subject_activity ?: "",
    type_activity ?: "",
    isSchedule ?: false,
    isPostNote ?: true,
    note ?: "",
    isForAll ?: false,
    detail ?: "",
    start_date ?: "",
    end_date ?: "",
    start_hour ?: "",
    end_hour ?: "",
    isCheck ?: true,
    idCatacteva ?: "",
    descriptionCatacteva ?: "",
    commentCatacteva ?: "",
    isDiary ?: true,
    isCurrent ?: true,
    professor ?: "",
    order ?: 0,
    creation_date ?: "",
    id_pubAct ?: "",
    information ?: "",
    descriptionAttached ?: "",
    url ?: "",
    acta_order ?: 0,
    diary_score?.map{ it.toDomain() } ?: listOf(),
    note_array?.map{ it.toDomain()} ?: listOf(),
    eva_combas ?: false,
    fp ?: false,
    attitude ?: false,
    model_calification ?: false
)

/**
 * delivery_date and information_date get no default, so their nullability comes from the response
 * and domain types.
 */
fun EvaluableActsDiaryScoreResponse.toDomain() = EvaluableActsDiaryScoreBusiness(
    delivery_date,
    note ?: "",
    information_date,
    comment ?: "",
    isPositive ?: false,
    isNegative ?: false,
    note_array?.map{ it.toDomain() } ?: listOf()
)
