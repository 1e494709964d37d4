/*
 * One home entry grouping sessions, events, actions, notifications, limited-time process items and
 * tutor meetings; each list defaults to empty, so an absent section is an empty list, not null.
 */
package com.pelvovio.ced.domain.operations.home

import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.TutorshipFromEnrollmentItemBusiness

data class HomeDataBusiness (
    var session: List<HomeSessionBusiness> = emptyList(),
    var event: List<HomeEventBusiness> = emptyList(),
    var actions: List<HomeActionBusiness> = emptyList(),
    var notifications: List<HomeNotificationBusiness> = emptyList(),
    var process: List<HomeLimitedTimeEventBusiness> = emptyList(),
    var tutorMeetings: List<TutorshipFromEnrollmentItemBusiness> = emptyList(),
)
