/*
 * Wraps the stored list of home section settings and defaults to an empty list.
 */
package com.pelvovio.ced.data.operations.home.personalization

data class HomePersonalizationResponse(val data: List<HomePersonalizationItemResponse> = listOf())
