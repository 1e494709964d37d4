package com.pelvovio.ced.data.operations.student.contrary

import com.pelvovio.ced.domain.operations.student.contrary.ContraryBusiness

data class ContraryResponse (
    var id: Int = 0,
    var description: String = "",
    var date: String = "",
    var observation: String = "",
    var notification_date: String = "",
    var isColective: Boolean = false,
    var timeSection: String? = "",
    var professor: String = "",
    var conducts: List<ConductResponse> = emptyList(),
    var corrections: List<CorrectionResponse> = emptyList()
) {
    /**
     * timeSection is the only nullable field, so a null is replaced with empty text and never
     * reaches ContraryBusiness.
     */
    fun toDomain() =
        ContraryBusiness(
            id = this.id,
            description = this.description,
            date = this.date,
            observation = this.observation,
            notification_date = this.notification_date,
            isColective = this.isColective,
            timeSection = this.timeSection?:"",
            professor = this.professor,
            conducts = this.conducts.map { it.toDomain() },
            corrections = this.corrections.map { it.toDomain() }

        )
}
