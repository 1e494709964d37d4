/*
 * Turns a business observation list into presentation rows, giving each row its position and a
 * color looked up by subject. The JvmName annotation fixes the class name Java callers see.
 */
@file:JvmName("ObservationListViewEntityKt")

package com.pelvovio.ced.newipasen.operations.student.observations.observationList

import com.pelvovio.ced.domain.operations.student.observations.ObservationListBusiness
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorBusiness
import com.pelvovio.ced.newipasen.R

fun ObservationListBusiness.toPresentation(colors : SubjectColorBusiness): List<ObservationViewEntity> {
    val result = mutableListOf<ObservationViewEntity>()
    // An empty source already yields the empty result, so this guard only skips the loop.
    if (observations.isNotEmpty()) {
        observations.forEachIndexed { index, obs ->
            val color = colors.data.firstOrNull {
                it.subject == obs.subject
            }
            result.add(
                ObservationViewEntity(
                    index = index,
                    date = obs.date,
                    detail = obs.detail,
                    subject = obs.subject,
                    color = color?.color ?: R.color.color_white
                )
            )
        }
    }
    return result
}
