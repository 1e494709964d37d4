/*
 * Maps domain alerts to view rows, marking each one as a body row and copying its date and message
 * in order. Empty input gives an empty list.
 */
@file:JvmName("AlertsViewEntityKt")

package com.pelvovio.ced.newipasen.operations.comunications.getAlerts

import com.pelvovio.ced.domain.operations.comunications.getAlerts.AlertBusiness

fun List<AlertBusiness>.toPresentation(): List<AlertsViewEntity> {

    var viewEntityList = ArrayList<AlertsViewEntity>()
    this.forEach {
        viewEntityList.add(
            AlertsViewEntity(
                AlertsViewEntity.Companion.TYPE_BODY,
                it.date,
                it.message
            )
        )
    }
    return viewEntityList
}
