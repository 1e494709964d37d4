/*
 * Wraps a read-only tag list that defaults to empty rather than null.
 */
package com.pelvovio.ced.domain.operations.comunications.getTags

data class TagsBusiness(
    val data: List<TagBusiness> = listOf()
)
