/*
 * Holds one record of session details as a mutable data class, so its generated equals, hashCode
 * and copy cover every constructor field.
 */
package com.pelvovio.ced.domain.operations.infoSession.getInfoSession

/**
 * Every argument but the last three must be passed. Only enrollment rejects null. fullName and
 * simpleName default to empty, and order defaults to null.
 */
data class SonBusiness(
    var name : String?,
    var course : String?,
    var description : String?,
    var autRec : Boolean?,
    var tutor : String?,
    var unity : String?,
    var centerCode : String?,
    var step : String?,
    var enrollment : String,
    var offerEnrollment : String?,
    var codeUnity : String?,
    var avatar : String?,
    var photo : String?,
    var urlPr : String?,
    var age : Int?,
    var genre : String?,
    var url_enrol : String?,
    var image_centro : String?,
    var fullName : String = "",
    var simpleName : String = "",
    var order : Int? = null
)
