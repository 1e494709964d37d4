/*
 * One child's analytics entry, where step holds the child's unity, and nameCenter and denomination
 * come from the description and its first word.
 */
package com.pelvovio.ced.domain.operations.infoSession.analyticsInfo

data class InfoSonsAnalytics(var name: String?,
                             var enrollment: String?,
                             var step: String?,
                             var age: Int?,
                             var genre: String?,
                             var centerCode: String?,
                             var nameCenter: String?,
                             var denomination: String?)
