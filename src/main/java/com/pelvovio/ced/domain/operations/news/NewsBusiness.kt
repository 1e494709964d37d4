/*
 * Serializable news item where every field has a default, so NewsBusiness() yields idNews 0 and
 * empty strings.
 */
package com.pelvovio.ced.domain.operations.news

import java.io.Serializable

data class NewsBusiness(
    var idNews: Int = 0,
    var detail: String = "",
    var title: String = "",
    var date: String = "",
    var image: String = ""
) : Serializable
