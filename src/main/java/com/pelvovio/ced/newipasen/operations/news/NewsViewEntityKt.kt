/*
 * Maps a domain NewsBusiness record to the two presentation types by passing its fields by
 * position.
 */
package com.pelvovio.ced.newipasen.operations.news

import com.pelvovio.ced.domain.operations.news.NewsBusiness
import com.pelvovio.ced.newipasen.operations.home.HomeNewsViewEntity

fun NewsBusiness.toPresentation() : NewsViewEntity {
    return NewsViewEntity(
        idNews, detail, title, date, image
    )
}

fun NewsBusiness.toHomeNewsViewEntity() : HomeNewsViewEntity {
    // HomeNewsViewEntity takes image second, unlike NewsViewEntity, so this argument order is
    // deliberate.
    return HomeNewsViewEntity(
        idNews, image, detail, title, date
    )
}
