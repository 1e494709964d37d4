/*
 * Per-view personalization with type, visibility and order; defaults to not visible.
 */
package com.pelvovio.ced.domain.operations.home.personalization

data class HomePersonalizationItemBusiness(
    val viewType: Int = 0,
    val visible: Boolean = false,
    val order: Int = 0
)
