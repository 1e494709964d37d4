/*
 * Converts a home-screen response, whose lists may all be missing, into its domain form, with each
 * missing list becoming an empty one. Before converting, tutor meetings whose status code is "PTL"
 * are copied into the action list as extra actions. Both the action list and the tutor meeting
 * list are built from the same tutor_meetings field, so one filtered meeting ends up in two
 * places.
 */
package com.pelvovio.ced.data.operations.home

import com.pelvovio.ced.data.operations.tutorship.fromEnrollment.TutorshipFromEnrollmentItemResponse
import com.pelvovio.ced.data.operations.tutorship.fromEnrollment.toDomain
import com.pelvovio.ced.domain.operations.home.HomeDataBusiness

data class HomeDataResponse(
    var session: List<HomeSessionResponse>? = null,
    var event: List<HomeEventResponse>? = null,
    var actions: List<HomeActionResponse>? = null,
    var notifications: List<HomeNotificationResponse>? = null,
    var processes: List<HomeLimitedTimeEventResponse>? = null,
    var tutor_meetings: List<TutorshipFromEnrollmentItemResponse>? = null
) {
    fun toDomain(): HomeDataBusiness {

        // Only an exact "PTL" match passes, so codes with other case or spacing are dropped. A
        // null tutor_meetings leaves this null and adds nothing. Example: meetings with codes PTL,
        // ABC, PTL add two actions.
        val tutorMeetingsFiltro = tutor_meetings?.filter { it.statusCode == "PTL" }

        //Añadir a las actions las tutor_meetings filtradas
        var actionsFinal = actions?.toMutableList() ?: mutableListOf()

        if (tutorMeetingsFiltro != null) {
            for (tutorMeetingsDummy in tutorMeetingsFiltro){
                // When the response has no actions list, actionsFinal starts empty and holds only
                // the filtered meetings.
                if (actionsFinal != null) {
                    // Each filtered meeting becomes an action with typeaction 3, its fields copied
                    // across, with enrollment turned into text. The new actions go after any
                    // actions the response already had.
                    actionsFinal.add(
                        HomeActionResponse(
                            typeaction = 3,
                            enrollment = tutorMeetingsDummy.enrollment.toString(),
                            subject = tutorMeetingsDummy.subject,
                            tutorMeetingId = tutorMeetingsDummy.id,
                            date = tutorMeetingsDummy.f_tut,
                            start_time = tutorMeetingsDummy.start_time,
                            end_time = tutorMeetingsDummy.end_time,
                            isOnline = tutorMeetingsDummy.is_Online,
                            statusDescription = tutorMeetingsDummy.statusDescription,
                            statusCode = tutorMeetingsDummy.statusCode,
                            isActive = tutorMeetingsDummy.is_Active,
                            messages = tutorMeetingsDummy.messages,
                            adjuntos = tutorMeetingsDummy.adjuntos,
                            teacher = tutorMeetingsDummy.teacher
                        )
                    )
                }
            }
        }
        // tutorMeetings keeps the full unfiltered list, so a PTL meeting appears both here and
        // among the actions.
        return HomeDataBusiness(
            session = session?.map { it.toDomain() } ?: emptyList(),
            event = event?.map { it.toDomain() } ?: emptyList(),
            actions = actionsFinal?.map { it.toDomain() } ?: emptyList(),
            notifications = notifications?.map { it.toDomain() } ?: emptyList(),
            process = processes?.map { it.toDomain() } ?: emptyList(),

            tutorMeetings = tutor_meetings?.map{it.toDomain()} ?: emptyList()
        )

    }
}
