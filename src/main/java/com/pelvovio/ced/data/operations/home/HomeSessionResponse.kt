package com.pelvovio.ced.data.operations.home

import com.pelvovio.ced.domain.operations.home.HomeSessionBusiness

data class HomeSessionResponse (
    var user: String? = null,
    var profile: String? = null,
    var descrptionprofile: String? = null,
    var enrollment: List<HomeSessionEnrollmentResponse>? = null,
    var sons: List<HomeSessionSonResponse>? = null,
    var fullname: String? = null,
    var simpleName: String? = null
) {

    fun toDomain(): HomeSessionBusiness {
        // Example: 2 sons and 3 own enrollments give 5 entries, with the 3 enrollment-based ones
        // last; a null list adds nothing.
        val listS: ArrayList<HomeSessionSonResponse> = ArrayList()
        sons?.forEach { s: HomeSessionSonResponse ->
            listS.add(s)
        }
        // Each own enrollment becomes an entry named after the session user
        enrollment?.forEach { s: HomeSessionEnrollmentResponse ->
            s.name = user
            // Setting name above also changes the enrollment object inside this response. The new
            // son sets no fullname or simpleName, so both map to empty text.
            listS.add(HomeSessionSonResponse(
                name = s.name,
                enrollment = listOf(HomeSessionEnrollmentResponse(
                    name = s.name,
                    enrollment = s.enrollment,
                    codeunit = s.codeunit,
                    enrollmentofer = s.enrollmentofer,
                    center = s.center,
                    step = s.step,
                    denomination = s.denomination,
                    unit = s.unit,
                    course = s.course,
                    tutor = s.tutor,
                    autrec = s.autrec,
                    phone_centro = s.phone_centro,
                    email_centro = s.email_centro,
                    web = s.web,
                    instagram = s.instagram,
                    image_centro = s.image_centro,
                    color = s.color,
                    logo_centro = s.logo_centro
                ))
            ))
        }
        // String templates turn a null user, profile or descrptionprofile into the text "null".
        return HomeSessionBusiness(
            user = "$user",
            profile = "$profile",
            descrptionprofile = "$descrptionprofile",
            sons = listS.map { s: HomeSessionSonResponse ->
                s.toDomain()
            },
            fullname = fullname ?: "",
            simpleName = simpleName ?: ""
        )
    }

}
