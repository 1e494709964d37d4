/*
 * Holds one evaluable activity as a flat record of mutable properties, each with a default, so an
 * instance can be built empty and filled field by field; nested score and note entries sit in two
 * lists that default to empty, never null.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs

/**
 * As a data class, equality and copy cover every property, nested lists included; isPostNote,
 * isCheck, isDiary and isCurrent default to true, other flags to false.
 */
data class EvaluableActsActivityBusiness (
    var id : Int = 0,
    var descriptionMateria : String = "" ,
    var descriptionActivity : String = "" ,
    var subjectActivity : String = "",
    var typeActivity : String = "",
    var isSchedule : Boolean = false,
    var isPostNote : Boolean = true,
    var note : String = "",
    var isForAll : Boolean = false ,
    var detail : String = "",
    var startDate : String = "",
    var endDate : String = "",
    var startHour : String = "",
    var endHour : String = "",
    var isCheck : Boolean = true ,
    var idCatacteva : String = "",
    var descriptionCatacteva : String = "",
    var commentCatacteva : String = "",
    var isDiary : Boolean = true,
    var isCurrent : Boolean = true,
    var professor : String = "",
    var order : Int = 0,
    var creationDate : String = "",
    var idPubact : String = "",
    var information : String = "",
    var descriptionAttached : String = "",
    var url : String = "",
    var actaOrder : Int = 0,
    var diaryScore : List<EvaluableActsDiaryScoreBusiness> = emptyList(),
    var noteArray: List<NoteBusiness> = emptyList(),
    var evaCombas : Boolean = false,
    var fp : Boolean = false,
    var attitude: Boolean = false,
    var modelCalification: Boolean = false
)
