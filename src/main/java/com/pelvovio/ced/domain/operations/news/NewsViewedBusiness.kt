/*
 * Serializable list of Int values returned by the viewed and cached news calls, empty by default.
 */
package com.pelvovio.ced.domain.operations.news

import java.io.Serializable

data class NewsViewedBusiness(
    var news: List<Int> = listOf()
) : Serializable
