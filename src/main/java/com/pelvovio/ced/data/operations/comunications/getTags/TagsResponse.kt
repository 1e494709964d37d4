/*
 * Top-level tag payload whose data field holds the parsed tag list.
 */
package com.pelvovio.ced.data.operations.comunications.getTags

data class TagsResponse(
    var data: List<TagResponse>
)
