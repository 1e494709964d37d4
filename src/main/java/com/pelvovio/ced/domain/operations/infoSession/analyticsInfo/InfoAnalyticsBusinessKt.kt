/*
 * Turns a session's children into distinct center entries and distinct enrollment entries, and
 * counts each list.
 */
@file:JvmName("InfoAnalyticsBusinessKt")

package com.pelvovio.ced.domain.operations.infoSession.analyticsInfo

import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness

fun InfoSessionBusiness.toAnalytics(): InfoAnalyticsBusiness{
    val mapCenter = ArrayList<InfoSessionCenterAnalyticsBusiness>()
    val mapEnrollment = ArrayList<InfoSonsAnalytics>()
    // A null sons list leaves both lists empty, so both counts are zero.
    this.sons?.forEach {
        // Denomination is the description up to its first space, so "A B" gives "A"; a description
        // with no space is kept whole.
        val infoCenter = InfoSessionCenterAnalyticsBusiness(
            it.centerCode,
            it.description,
            it.description?.substringBefore(" ")
        )

        val infoEnrollment =  InfoSonsAnalytics(
            it.name, it.enrollment, it.unity, it.age, it.genre, it.centerCode,
            it.description, it.description?.substringBefore(" ")
        )

        // Data-class equality drops repeats, so children sharing a center give one center entry.
        if (!mapCenter.contains(infoCenter)) mapCenter.add(infoCenter)
        if (!mapEnrollment.contains(infoEnrollment)) mapEnrollment.add(infoEnrollment)
    }

    return InfoAnalyticsBusiness(
        mapCenter.size,
        mapEnrollment.size,
        mapCenter,
        mapEnrollment,
        this.typeProfile
    )
}
