/*
 * Groups session strings with a list of HomeSessionSonBusiness entries; every field defaults to an
 * empty string or an empty list.
 */
package com.pelvovio.ced.domain.operations.home

data class HomeSessionBusiness (
    var user: String = "",
    var profile: String = "",
    var descrptionprofile: String = "",
    var sons: List<HomeSessionSonBusiness> = emptyList(),
    var fullname: String = "",
    var simpleName: String = ""
)
