package com.pelvovio.ced.data.operations.infoSession.getInfoSession

/**
 * Every field is nullable, so any of them may be absent.
 */
data class InfoSessionResponse(
    var isPasenLite: Boolean?,
    var descriptionProfile: String?,
    var name: String?,
    var sons: List<SonResponse>?,
    var typeProfile: String?,
    var enrollments: List<SonResponse>?,
    var urlPr: String?,
    var url_enrol: String?,
    var fullname: String?,
    var simpleName: String?,
)
