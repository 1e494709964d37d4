/*
 * One-off news screen events: a date to set, and failures to read or to save viewed news ids.
 */
package com.pelvovio.ced.newipasen.operations.news

sealed class NewsViewTransition{
    data class SetDate(val date: String) : NewsViewTransition()

    object ShowGetNewsIdsViewedError : NewsViewTransition()

    object ShowSetNewsIdsViewedError : NewsViewTransition()
}
