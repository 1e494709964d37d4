/*
 * One center in analytics: its code, its description and the description's first word.
 */
package com.pelvovio.ced.domain.operations.infoSession.analyticsInfo

data class InfoSessionCenterAnalyticsBusiness(
    val centerCode: String?,
    val centerName: String?,
    val denomination: String?
)
