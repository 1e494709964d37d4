package com.pelvovio.ced.data.operations.student.evaluableActs.evaluableMatters

import com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectsDataBusiness

data class EvaluableSubjectsDataResponse(
    var data: List<EvaluableSubjectsResponse> = emptyList()
) {
    companion object {
        const val ALL = "Todas"
    }

    /**
     * An empty data list yields a business object holding an empty list.
     */
    fun toDomain(): EvaluableSubjectsDataBusiness = EvaluableSubjectsDataBusiness(
        data = data.map {
            it.toDomain()
        }
    )
}
