package com.pelvovio.ced.data.operations.home.instagram

import com.pelvovio.ced.domain.operations.home.instagram.HomeInstagramItemBusiness

data class HomeInstagramItemResponse(
        var id: String?,
        var caption: String?,
        var media_url: String?,
        var media_type: String?,
        var username: String?
) {
    /**
     * Each null field becomes an empty string, so callers never see null but cannot tell an absent
     * field from an empty one.
     */
    fun toDomain() = HomeInstagramItemBusiness(
            id ?: "",
            caption ?: "",
            media_url ?: "",
            media_type ?: "",
            username ?: ""
    )
}
