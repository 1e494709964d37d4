/*
 * Builds the navigation request that takes one wall publication, plus an optional token, from the
 * wall list to the wall detail screen. The companion factory returns a private data class. That
 * class names the navigation action through actionId and packs both values into a new Bundle each
 * time arguments is read.
 */
package com.pelvovio.ced.newipasen.operations.center.wall.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.center.CenterWallItemViewEntity
import java.io.Serializable

class WallFragmentDirections private constructor() {
  companion object {
    fun actionWallFragmentToWallDetailFragment(wallPublication: CenterWallItemViewEntity,
        token: String? = "null"): NavDirections = ActionWallFragmentToWallDetailFragment(wallPublication,
        token)
  }

  private data class ActionWallFragmentToWallDetailFragment(
    val wallPublication: CenterWallItemViewEntity,
    val token: String? = "null"
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_wallFragment_to_wallDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CenterWallItemViewEntity::class.java)) {
        result.putParcelable("wallPublication", this.wallPublication as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CenterWallItemViewEntity::class.java)) {
        result.putSerializable("wallPublication", this.wallPublication as Serializable)
      } else {
        throw UnsupportedOperationException(CenterWallItemViewEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The token is stored under the key "token" exactly as given, including a null token.
      result.putString("token", this.token)
      return result
    }
  }
}
