/*
 * Converts a parsed event list to its domain form, copying eight fields of each event and leaving
 * code, manual, priority and category behind.
 */
package com.pelvovio.ced.data.operations.student.eventList

import com.pelvovio.ced.domain.operations.student.eventList.EventBusiness
import com.pelvovio.ced.domain.operations.student.eventList.EventListBusiness

fun EventListResponse.toDomain(): EventListBusiness {

    fun listToDomain(list: List<EventResponse>?): List<EventBusiness>? =
       list?.map {
            // Arguments are positional, so their order must match the EventBusiness constructor; a
            // null data list stays null.
            EventBusiness(it.title,it.annotation,it.description,it.endDate,it.endHour,it.initHour,it.initdate, it.enrollment)

        }

    return EventListBusiness(listToDomain(data))

}
