/*
 * One mutable news item whose fields default to zero or empty strings.
 */
package com.pelvovio.ced.domain.operations.home.news

data class HomeNewsBusiness (
    var idNews : Int = 0,
    var image : String = "",
    var detail : String = "",
    var title : String = "",
    var date : String = "",
    var category : String = ""
)
