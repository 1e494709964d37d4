/*
 * Pairs a type string with a count, which default to empty and zero.
 */
package com.pelvovio.ced.domain.operations.home

data class HomeNotificationBusiness (
    var type: String = "",
    var count: Int = 0)
