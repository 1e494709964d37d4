/*
 * Holds the tag id, name and color, serialized as the tag request's body.
 */
package com.pelvovio.ced.data.operations.comunications.setTag

data class SetTagRequest (
    var tagId:String,
    var tagName:String,
    var tagColor:String

)
