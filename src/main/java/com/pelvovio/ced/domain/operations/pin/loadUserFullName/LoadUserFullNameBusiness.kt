/*
 * Success result of loading the user's full name, held as one string.
 */
package com.pelvovio.ced.domain.operations.pin.loadUserFullName

data class LoadUserFullNameBusiness(
    val userFullName:String
)
