/*
 * Callbacks for navigating to the tag list or to tag creation.
 */
package com.pelvovio.ced.newipasen.operations.comunications.tags

interface SelectTagsOption {
    fun goToTagsList()
    fun goToNewTag()
}
