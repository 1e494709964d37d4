/*
 * Wraps the list of time slots returned by the endpoint and converts both the whole response and
 * each slot into domain objects, mapping the slots one by one in their original order.
 */
package com.pelvovio.ced.data.operations.tutorship.times

import com.pelvovio.ced.domain.operations.tutorship.times.TimeTutorshipBusiness
import com.pelvovio.ced.domain.operations.tutorship.times.TimesTutorshipBusiness

data class TimesTutorshipResponse(
    val data: List<TimeTutorshipResponse> = listOf()
)

/*******************************      Response to Domain            ********************************/
fun TimesTutorshipResponse.toDomain(): TimesTutorshipBusiness{
    var listTimeTutorshipBusiness: MutableList<TimeTutorshipBusiness> = mutableListOf()

    /**
     * An empty data list gives a TimesTutorshipBusiness with an empty list.
     */
    this.data.forEach{ timeTutorshipResponse: TimeTutorshipResponse ->
        listTimeTutorshipBusiness.add(timeTutorshipResponse.toDomain())
    }

    return TimesTutorshipBusiness(listTimeTutorshipBusiness)
}

/**
 * Null online and in-person flags become false, while isAvailable is passed through as it is, null
 * included.
 */
fun TimeTutorshipResponse.toDomain(): TimeTutorshipBusiness =
    TimeTutorshipBusiness(
        this.id, this.fdate, this.time,
        this.l_peronline ?: false, this.l_perpresencia ?: false,
        this.isAvailable
    )
