/*
 * Request body sent when deleting a tag, holding its numeric id.
 */
package com.pelvovio.ced.data.operations.comunications.deleteTag

public data class DeleteTagRequest(var tagId: Int)
