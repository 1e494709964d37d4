/*
 * Analytics summary of a session: the lists of distinct centers and children, their sizes as
 * counts, and the profile type.
 */
package com.pelvovio.ced.domain.operations.infoSession.analyticsInfo

data class InfoAnalyticsBusiness(var numberCenter: Int,
                                 var numberStudent: Int,
                                 var mapCenter: List<InfoSessionCenterAnalyticsBusiness>,
                                 var mapEnrollment: List<InfoSonsAnalytics>,
                                 var typeProfile: String?)
