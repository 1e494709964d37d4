package com.pelvovio.ced.data.operations.home.instagram

import com.pelvovio.ced.domain.operations.home.instagram.HomeInstagramBusiness
import com.pelvovio.ced.domain.operations.home.instagram.HomeInstagramItemBusiness

data class HomeInstagramResponse(var data: List<HomeInstagramItemResponse>? = null) {
    /**
     * A missing data list yields an empty list; items map one to one, in order.
     */
    fun toDomain() = HomeInstagramBusiness(
            data?.map { it.toDomain() }?: listOf<HomeInstagramItemBusiness>()
    )
}
