/*
 * Holds one profile-and-enrollment record; every property is mutable, and only course, description
 * and enrollment are non-null.
 */
package com.pelvovio.ced.data.operations.infoSession.getInfoSession

/**
 * As a data class, its generated equals() and hashCode() compare all twenty properties.
 */
data class SonResponse(
    var name: String?,
    var course: String,
    var description: String,
    var autRec: Boolean?,
    var tutor: String?,
    var unity: String?,
    var centerCode: String?,
    var step: String?,
    var enrollment: String,
    var offerEnrollment: String?,
    var codeUnity: String?,
    var avatar: String?,
    var urlPr: String?,
    var age: Int?,
    var photo: String?,
    var genre: String?,
    var url_enrol: String?,
    var image_centro: String?,
    var fullname: String?,
    var simpleName: String?
)
