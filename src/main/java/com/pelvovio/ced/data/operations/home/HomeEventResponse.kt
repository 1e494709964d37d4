/*
 * Maps an event response with nullable fields to its domain event, using 0 for a missing code or
 * priority and false for a missing manual flag.
 */
package com.pelvovio.ced.data.operations.home

import com.pelvovio.ced.domain.operations.home.HomeEventBusiness

data class HomeEventResponse(
    var code: Int? = null,
    var initdate: String? = null,
    var initHour: String? = null,
    var endHour: String? = null,
    var endDate: String? = null,
    var manual: Boolean? = null,
    var title: String? = null,
    var description: String? = null,
    var priority: Int? = null,
    var annotation: String? = null,
    var enrollment: String? = null,
    var category: String? = null
) {
    /**
     * title, description and annotation go through toString on a nullable value, so a missing one
     * becomes the text "null". The dates, hours, enrollment and category stay nullable.
     */
    fun toDomain() = HomeEventBusiness(
        code = this.code ?: 0,
        initdate = this.initdate,
        initHour = this.initHour,
        endHour = this.endHour,
        endDate = this.endDate,
        manual = this.manual ?: false,
        title = title.toString(),
        description = description.toString(),
        priority = this.priority ?: 0,
        annotation = annotation.toString(),
        enrollment = this.enrollment,
        category = this.category
    )
}
