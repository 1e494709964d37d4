/*
 * Holds the nullable session payload and converts it into the domain session, flattening sons and
 * enrollments into one son list and replacing null names and flags with defaults.
 */
package com.pelvovio.ced.data.operations.infoSession.getInfoSession

import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.SonBusiness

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

/**
 * Sons come first, then enrollments. A null list adds nothing, so when both are null the result
 * list is empty.
 */
fun InfoSessionResponse.toDomain() : InfoSessionBusiness {

    val sons = mutableListOf<SonBusiness>()

    /**
     * Each son keeps its own fields, with a null full name or simple name turned into an empty
     * string.
     */
    this.sons?.forEach { son ->
        val currentSonBusiness = SonBusiness(
            son.name,
            son.course,
            son.description,
            son.autRec,
            son.tutor,
            son.unity,
            son.centerCode,
            son.step,
            son.enrollment,
            son.offerEnrollment,
            son.codeUnity,
            son.avatar,
            son.photo,
            son.urlPr,
            son.age,
            son.genre,
            son.url_enrol,
            son.image_centro,
            son.fullname ?: "",
            son.simpleName ?: ""
        )

        sons.add(currentSonBusiness)
    }

    // Enrollments take the name and URLs of the session itself, without age or genre
    enrollments?.forEach { son ->
        val currentSonBusiness = SonBusiness(
            name,
            son.course,
            son.description,
            son.autRec,
            son.tutor,
            son.unity,
            son.centerCode,
            son.step,
            son.enrollment,
            son.offerEnrollment,
            son.codeUnity,
            son.avatar,
            son.photo,
            urlPr,
            null,
            null,
            url_enrol,
            son.image_centro,
            son.fullname ?: "",
            son.simpleName ?: ""
        )

        // With two sons and one enrollment the result holds three items, with the enrollment last.
        sons.add(currentSonBusiness)
    }

    /**
     * A null isPasenLite becomes false and null full or simple names become empty strings; the
     * other fields stay nullable.
     */
    return InfoSessionBusiness(
            isPasenLite ?: false,
            descriptionProfile,
            name,
            sons,
            typeProfile,
            fullname ?: "",
        simpleName ?: ""
       )
}
