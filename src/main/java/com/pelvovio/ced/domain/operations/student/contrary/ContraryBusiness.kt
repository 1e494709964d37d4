/*
 * Serializable, mutable record of one contrary entry with its conducts and corrections; dates are
 * kept as strings, and all fields default to zero, blank, false or empty lists.
 */
package com.pelvovio.ced.domain.operations.student.contrary

import java.io.Serializable

data class ContraryBusiness(

    var id: Int = 0,

    var description:String = "",

    var date: String = "",

    var observation: String = "",

    var notification_date: String = "",

    var isColective: Boolean = false,

    var timeSection: String = "",

    var professor:String = "",

    var conducts: List<ConductBusiness> = emptyList(),

    var corrections: List<CorrectionBusiness> = emptyList()

) : Serializable
