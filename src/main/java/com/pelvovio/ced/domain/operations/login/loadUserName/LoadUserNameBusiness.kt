/*
 * Success value of loading the user name, holding only the name string.
 */
package com.pelvovio.ced.domain.operations.login.loadUserName

data class LoadUserNameBusiness(
        val userName: String
)
