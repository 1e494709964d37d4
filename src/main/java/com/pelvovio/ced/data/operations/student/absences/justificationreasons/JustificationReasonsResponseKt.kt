/*
 * Converts reason response models into domain models, producing one ReasonBusiness per entry in
 * list order, with code and description copied through.
 */
@file:JvmName("JustificationReasonsResponseKt")

package com.pelvovio.ced.data.operations.student.absences.justificationreasons

import com.pelvovio.ced.domain.operations.student.absences.justificationreasons.JustificationReasonsBusiness
import com.pelvovio.ced.domain.operations.student.absences.justificationreasons.ReasonBusiness

fun JustificationReasonsResponse.toDomain(): JustificationReasonsBusiness {
    val listOfReasons = mutableListOf<ReasonBusiness>()
    // A null data list yields an empty JustificationReasonsBusiness instead of failing.
    data?.forEach {
        listOfReasons.add(it.toDomain())
    }
    return JustificationReasonsBusiness(listOfReasons)
}

fun ReasonResponse.toDomain() = ReasonBusiness(code, description)
