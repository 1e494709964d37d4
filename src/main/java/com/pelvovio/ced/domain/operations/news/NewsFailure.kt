/*
 * Left side of every NewsRepository result: a RepositoryFailure wrapped in Repository, or a
 * NewsError wrapped in Know.
 */
package com.pelvovio.ced.domain.operations.news

import com.pelvovio.ced.domain.RepositoryFailure

sealed class NewsFailure {
    data class Repository(val error: RepositoryFailure) : NewsFailure()
    data class Know(val error: NewsError) : NewsFailure()
}
