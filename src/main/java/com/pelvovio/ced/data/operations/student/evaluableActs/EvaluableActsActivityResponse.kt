/*
 * Holds one evaluable activity record as a mutable data class, with its text, flags, dates and
 * hours kept as plain strings and nested lists of diary scores and notes.
 */
package com.pelvovio.ced.data.operations.student.evaluableActs

/**
 * Only id has a default (0); every other parameter is nullable but has no default, so each must be
 * passed explicitly, even as null. Generated equals, hashCode and copy cover every field.
 */
data class EvaluableActsActivityResponse(
    var id: Int = 0,
    var description_materia: String?,
    var description_activity: String?,
    var subject_activity: String?,
    var type_activity: String?,
    var isSchedule: Boolean?,
    var isPostNote: Boolean?,
    var note: String?,
    var isForAll: Boolean?,
    var detail: String?,
    var start_date: String?,
    var end_date: String?,
    var start_hour: String?,
    var end_hour: String?,
    var isCheck: Boolean?,
    var idCatacteva: String?,
    var descriptionCatacteva: String?,
    var commentCatacteva: String?,
    var isDiary: Boolean?,
    var isCurrent: Boolean?,
    var professor: String?,
    var order: Int?,
    var creation_date: String?,
    var id_pubAct: String?,
    var information: String?,
    var descriptionAttached: String?,
    var url: String?,
    var acta_order: Int?,
    var diary_score: List<EvaluableActsDiaryScoreResponse>?,
    var note_array: List<NoteResponse>?,
    var eva_combas: Boolean?,
    var fp: Boolean?,
    var attitude: Boolean?,
    var model_calification: Boolean?
)
