/*
 * Converts home personalization between the domain and presentation models, mapping each entry in
 * list order.
 */
@file:JvmName("HomePersonalizationViewEntityKt")

package com.pelvovio.ced.newipasen.operations.home.personalization.model

import com.pelvovio.ced.domain.operations.home.personalization.HomePersonalizationBusiness
import com.pelvovio.ced.domain.operations.home.personalization.HomePersonalizationItemBusiness

fun HomePersonalizationBusiness.toPresentation(): HomePersonalizationViewEntity {
    return HomePersonalizationViewEntity(data.map { it.toPresentation() })
}

fun HomePersonalizationItemBusiness.toPresentation(): HomePersonalizationItemViewEntity {
    // Title and movable are not passed, so they take their defaults of an empty string and true.
    return HomePersonalizationItemViewEntity(this.viewType, this.visible, this.order)
}

fun HomePersonalizationViewEntity.toBusiness(): HomePersonalizationBusiness {
    return HomePersonalizationBusiness(this.data.map { it.toBusiness() })
}

fun HomePersonalizationItemViewEntity.toBusiness(): HomePersonalizationItemBusiness {
    // Title and movable are dropped here, so a round trip through the domain model resets them to
    // their defaults.
    return HomePersonalizationItemBusiness(this.viewType, this.isVisible, this.order)
}
