/*
 * Converts one received son entry, with its enrollments, into domain form.
 */
package com.pelvovio.ced.data.operations.home

import com.pelvovio.ced.domain.operations.home.HomeSessionSonBusiness

data class HomeSessionSonResponse (
    var name: String? = null,
    var fullname: String? = null,
    var simpleName: String? = null,
    var enrollment: List<HomeSessionEnrollmentResponse>? = null
) {

    fun toDomain(): HomeSessionSonBusiness {
        // A null name becomes the text "null". A missing fullname or simpleName becomes empty
        // text, and a missing enrollment list becomes an empty list.
        return HomeSessionSonBusiness(
            name = "$name",
            fullname = fullname ?: "",
            simpleName = simpleName ?: "",
            enrollment = enrollment?.map { e: HomeSessionEnrollmentResponse ->
                e.toDomain()
            } ?: listOf()
        )
    }

}
