/*
 * Pairs a screen code with a criterion description, defaulting to zero and empty.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs

data class CriterionsBusiness(
    var screenCode:Int = 0,
    var description : String = ""
)
