/*
 * Serializable wrapper around a list of NewsBusiness items, empty by default.
 */
package com.pelvovio.ced.domain.operations.news

import java.io.Serializable

data class NewsDataBusiness(
    var data: List<NewsBusiness> = listOf(),
): Serializable
