/*
 * Home result wrapping a reassignable list of HomeDataBusiness, empty by default.
 */
package com.pelvovio.ced.domain.operations.home

data class HomeBusiness (
    var data : List<HomeDataBusiness> = emptyList(),
)
