@file:JvmName("HomePersonalizationResponseKt")

package com.pelvovio.ced.data.operations.home.personalization

import com.pelvovio.ced.domain.operations.home.personalization.HomePersonalizationBusiness
import com.pelvovio.ced.domain.operations.home.personalization.HomePersonalizationItemBusiness

/**
 * Field-for-field copies in both directions keep list order, so saving then reading back yields
 * equal values.
 */
fun HomePersonalizationResponse.toDomain(): HomePersonalizationBusiness {
    return HomePersonalizationBusiness(data = this.data.map { it.toDomain() })
}

fun HomePersonalizationItemResponse.toDomain(): HomePersonalizationItemBusiness {
    return HomePersonalizationItemBusiness(
        viewType = this.viewType,
        visible = this.visible,
        order = this.order
    )
}

fun HomePersonalizationBusiness.toData(): HomePersonalizationResponse {
    return HomePersonalizationResponse(data = this.data.map { it.toData() })
}

fun HomePersonalizationItemBusiness.toData(): HomePersonalizationItemResponse {
    return HomePersonalizationItemResponse(
        viewType = this.viewType,
        visible = this.visible,
        order = this.order
    )
}
