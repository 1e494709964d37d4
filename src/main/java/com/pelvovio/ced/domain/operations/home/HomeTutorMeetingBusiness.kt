/*
 * Holds one tutor meeting's data: action type, enrollment, teacher, subject, date and times as
 * strings, online and active flags, status and messages.
 */
package com.pelvovio.ced.domain.operations.home

/**
 * Every property is a var with a default, so an empty instance can be built and filled later.
 */
data class HomeTutorMeetingBusiness(
        var typeaction:Int=0,
        var typeActionName: String="",
        var enrollment:Int=0,
        var tutorMeetingId:Int=0,
        var teacher:String="",
        var subject:String="",
        var date:String="",
        var start_time:String="",
        var end_time:String="",
        var isOnline: Boolean = false,
        var statusCode: Int = 0,
        var statusDescription: String = "",
        var isActive: Boolean = false,
        var url:Int=0,
        var messages: List<HomeTutorMeetingMessageBusiness> = emptyList()
)
