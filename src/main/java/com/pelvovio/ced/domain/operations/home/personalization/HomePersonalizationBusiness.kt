/*
 * List of home personalization items, empty by default.
 */
package com.pelvovio.ced.domain.operations.home.personalization

data class HomePersonalizationBusiness(val data: List<HomePersonalizationItemBusiness> = emptyList())
