/*
 * Describes one evaluation announcement: id, description, start and end dates kept as strings,
 * final and active flags, plus nested subjects and criteria lists.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs

data class EvaluableActsEvalutationBusiness (
    var idAnnouncement : Int = 0,
    var description: String = "",
    var startDate : String = "",
    var endDate: String = "",
    var isFinal: Boolean = false,
    var isActive: Boolean = false,
    var subjects: List<EvaluableActsSubjectBusiness> = emptyList(),
    var criterions: List<CriterionsBusiness> = emptyList()
)
