/*
 * Maps a received alert into AlertBusiness, passing every field positionally plus a trailing 0.
 */
@file:JvmName("AlertItemResponseKt")

package com.pelvovio.ced.data.operations.comunications.getAlerts

import com.pelvovio.ced.domain.operations.comunications.getAlerts.AlertBusiness

fun AlertItemResponse.toDomain(): AlertBusiness{
    return AlertBusiness (
            id, manual, type, subject, isread, date, hasAttachment, sender, message, 0
    )
}
