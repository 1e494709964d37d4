/*
 * Business model wrapping the Instagram items; the list defaults to empty.
 */
package com.pelvovio.ced.domain.operations.home.instagram

data class HomeInstagramBusiness(
    var data: List<HomeInstagramItemBusiness> = emptyList()
)
