/*
 * Maps domain justification reasons to ReasonViewEntity for display, copying code and description
 * unchanged.
 */
@file:JvmName("ReasonViewEntityKt")

package com.pelvovio.ced.newipasen.operations.student.justifyabsence

import com.pelvovio.ced.domain.operations.student.absences.justificationreasons.JustificationReasonsBusiness
import com.pelvovio.ced.domain.operations.student.absences.justificationreasons.ReasonBusiness

fun JustificationReasonsBusiness.toPresentation() : List<ReasonViewEntity> {
    return mutableListOf<ReasonViewEntity>().apply {
        // A null data list yields an empty result instead of failing, and the order of reasons is
        // kept.
        data?.forEach {
            this.add(it.toPresentation())
        }
    }
}

fun ReasonBusiness.toPresentation() : ReasonViewEntity {
    return ReasonViewEntity(this.code, this.description)
}
