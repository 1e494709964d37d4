/*
 * Holds one home section's stored view type, visibility flag and order.
 */
package com.pelvovio.ced.data.operations.home.personalization

data class HomePersonalizationItemResponse(
    val viewType: Int = 0,
    val visible: Boolean = false,
    val order: Int = 0
)
