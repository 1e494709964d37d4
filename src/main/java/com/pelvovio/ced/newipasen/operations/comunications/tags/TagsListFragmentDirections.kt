/*
 * Builds the navigation action from the tag list to the new-tag screen, carrying an optional tag
 * in the argument bundle under the key "tag". The constructor is private, so the companion factory
 * is the only way to get an action.
 */
package com.pelvovio.ced.newipasen.operations.comunications.tags

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import java.io.Serializable

class TagsListFragmentDirections private constructor() {
  private data class ActionTagsListFragmentToNewTagFragment(
    val tag: TagViewEntity? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_tagsListFragment_to_newTagFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Picks Parcelable or Serializable at runtime from what TagViewEntity implements; if it is
      // neither, the bundle stays empty and the tag is dropped.
      if (Parcelable::class.java.isAssignableFrom(TagViewEntity::class.java)) {
        result.putParcelable("tag", this.tag as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TagViewEntity::class.java)) {
        result.putSerializable("tag", this.tag as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionTagsListFragmentToNewTagFragment(tag: TagViewEntity? = null): NavDirections =
        ActionTagsListFragmentToNewTagFragment(tag)
  }
}
