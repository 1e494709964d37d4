/*
 * Lists the view transitions the center data screen can receive: error displays for a known domain
 * error, a missing connection, an unauthorized response, a server failure, an unknown failure and
 * an exception message, plus requests to open a map location, a phone number, an email address or
 * a web address.
 */
package com.pelvovio.ced.newipasen.operations.center.data

import com.pelvovio.ced.domain.operations.center.data.CenterDataError

sealed class CenterDataViewTransition {
    class ShowKnowError(val error: CenterDataError) : CenterDataViewTransition()
    class OpenMap(val location: CenterDataLocationViewEntity) : CenterDataViewTransition()
    object ShowNoInternetError : CenterDataViewTransition()
    data class ShowUnauthorizedError (val error : String?) : CenterDataViewTransition()
    object ShowServerError : CenterDataViewTransition()
    object ShowUnknownError : CenterDataViewTransition()
    class ShowExceptionError(val message: String) : CenterDataViewTransition()
    class OpenPhone(val phone : String): CenterDataViewTransition()
    class OpenEmail(val email : String): CenterDataViewTransition()
    class OpenWeb(val web : String): CenterDataViewTransition()
}
