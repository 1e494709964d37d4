package com.pelvovio.ced.data.operations.home

import com.pelvovio.ced.domain.operations.home.HomeSessionEnrollmentBusiness
import com.pelvovio.ced.domain.operations.home.HomeTutorMeetingBusiness
import com.pelvovio.ced.domain.operations.home.HomeTutorMeetingMessageBusiness

/**
 * Every property is mutable, nullable and defaults to null, so an instance can be built with no
 * arguments and filled in later.
 */
data class HomeSessionEnrollmentResponse(

    var name: String? = null,

    var enrollment: String? = null,

    var codeunit: String? = null,

    var enrollmentofer: String? = null,

    var center: String? = null,

    var step: String? = null,

    var color: Int? = null,

    var denomination: String? = null,

    var unit: String? = null,

    var course: String? = null,

    var tutor: String? = null,

    var autrec: Boolean? = null,

    var phone_centro: String? = null,

    var email_centro: String? = null,

    var web: String? = null,

    var instagram: String? = null,

    var image_centro: String? = null,

    var logo_centro: String? = null
) {

    /**
     * Strings go through toString(), so a null field becomes the text "null" rather than an empty
     * string, while color falls back to 0 and autrec to false. The arguments are positional and
     * must follow the order of the HomeSessionEnrollmentBusiness constructor.
     */
    fun toDomain() = HomeSessionEnrollmentBusiness(
        enrollment.toString(),
        codeunit.toString(),
        enrollmentofer.toString(),
        center.toString(),
        step.toString(),
        color ?: 0,
        denomination.toString(),
        unit.toString(),
        course.toString(),
        tutor.toString(),
        autrec ?: false,
        phone_centro.toString(),
        email_centro.toString(),
        web.toString(),
        instagram.toString(),
        image_centro.toString(),
        logo_centro.toString()
    )

    /**
     * Nested, not inner, so it keeps no reference to an enclosing enrollment and can be built on
     * its own.
     */
    data class HomeTutorMeetingResponse(

        var typeaction: Int? = null,

        var typeActionName: String? = null,

        var enrollment: Int? = null,

        var tutorMeetingId: Int? = null,

        var teacher: String? = null,

        var subject: String? = null,

        var date: String? = null,

        var start_time: String? = null,

        var end_time: String? = null,

        var isOnline: Boolean? = null,

        var statusCode: Int? = null,

        var statusDescription: String? = null,

        var isActive: Boolean? = null,

        var url: Int? = null,

        var messages: List<HomeTutorMeetingMessageResponse>? = null
    ) {

        // Numbers default to 0 and flags to false. A null messages list yields emptyList(), and a
        // present one converts each element in order, so two messages give two
        // HomeTutorMeetingMessageBusiness items.
        fun toDomain() = HomeTutorMeetingBusiness(
            typeaction ?: 0,
            typeActionName.toString(),
            enrollment ?: 0,
            tutorMeetingId ?: 0,
            teacher.toString(),
            subject.toString(),
            date.toString(),
            start_time.toString(),
            end_time.toString(),
            isOnline ?: false,
            statusCode ?: 0,
            statusDescription.toString(),
            isActive ?: false,
            url ?: 0,
            messages?.map { it.toDomain() } ?: emptyList()
        )

    }

    data class HomeTutorMeetingMessageResponse(

        var isSender: Boolean? = null,

        var message: String? = null

    ) {

        /**
         * A missing isSender reads as false, and a null message becomes the text "null".
         */
        fun toDomain() = HomeTutorMeetingMessageBusiness(
            isSender ?: false,
            message.toString()
        )
    }

}
