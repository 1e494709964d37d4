/*
 * Holds the top-level JSON shape of the observation list. It converts that shape to
 * ObservationListBusiness by copying each entry field by field.
 */
package com.pelvovio.ced.data.operations.student.observations

import com.pelvovio.ced.domain.operations.student.observations.ObservationBusiness
import com.pelvovio.ced.domain.operations.student.observations.ObservationListBusiness

data class ObservationListResponse (
    val data : List<ObservationResponse>?
)

fun ObservationListResponse.toDomain() : ObservationListBusiness {
    val observationList = mutableListOf<ObservationBusiness>()
    /**
     * A null data list yields an empty ObservationListBusiness, and null fields pass through
     * unchanged.
     */
    data?.forEach {
        observationList.add(
            ObservationBusiness(
                date = it.date,
                detail = it.detail,
                isTutor = it.isTutor,
                subject = it.subject,
                teacher = it.teacher
            )
        )
    }
    return ObservationListBusiness(
        observationList
    )
}
