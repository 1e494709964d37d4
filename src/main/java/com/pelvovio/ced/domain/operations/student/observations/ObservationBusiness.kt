/*
 * One observation entry; every field is mutable and nullable, so readers must handle missing
 * values.
 */
package com.pelvovio.ced.domain.operations.student.observations

import java.io.Serializable

data class ObservationBusiness (
    var date: String?,
    var detail: String?,
    var isTutor: Boolean?,
    var subject: String?,
    var teacher: String?
) : Serializable
