/*
 * Carries one event's data in mutable fields, each with a default, so it can be built empty; its
 * dates and hours are nullable strings that are never parsed here.
 */
package com.pelvovio.ced.domain.operations.home

data class HomeEventBusiness (
    var code :Int = 0,
    var initdate: String? = null,
    var initHour: String? = null,
    var endHour : String? = null,
    var endDate : String? = null,
    var manual: Boolean = false,
    var title: String = "",
    var description: String = "",
    var priority: Int = 0,
    var annotation: String = "",
    var enrollment: String?= null,
    var category: String?=null)
