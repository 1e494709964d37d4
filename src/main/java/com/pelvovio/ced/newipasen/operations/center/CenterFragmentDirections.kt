/*
 * Builds the navigation actions that leave the center screen, each packing its arguments into a
 * Bundle under fixed key names. The outer class has a private constructor and is never
 * instantiated. Callers use the companion factories instead, which return the plain NavDirections
 * type so the private data classes stay hidden. Each action pairs a generated action id with an
 * arguments getter that builds a fresh Bundle on every read.
 */
package com.pelvovio.ced.newipasen.operations.center

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import java.io.Serializable

class CenterFragmentDirections private constructor() {
  private data class ActionCenterFragmentToCenterDataFragment(
    val centerCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_centerFragment_to_centerDataFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changes made to a returned Bundle do not carry
        // into later reads.
        val result = Bundle()
        result.putString("centerCode", this.centerCode)
        return result
      }
  }

  private data class ActionCenterFragmentToCalendarFragment(
    val centerCode: String,
    val centerName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_centerFragment_to_calendarFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("centerCode", this.centerCode)
        result.putString("centerName", this.centerName)
        return result
      }
  }

  private data class ActionCenterFragmentToShowAllPubliFragment(
    val items: Array<CenterWallItemViewEntity>,
    val categories: Array<String>,
    val token: String? = "null",
    val centerName: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_centerFragment_to_showAllPubliFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray accepts this array only because CenterWallItemViewEntity is
        // Parcelable, so each item is written as a parcel.
        result.putParcelableArray("items", this.items)
        result.putStringArray("categories", this.categories)
        result.putString("token", this.token)
        result.putString("centerName", this.centerName)
        return result
      }
  }

  private data class ActionCenterFragmentToWallDetailFragment(
    val wallPublication: CenterWallItemViewEntity,
    val token: String? = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_centerFragment_to_wallDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The checks look at the declared class, not the runtime object. Parcelable is tried
        // first, then Serializable, and a class that is neither makes reading the arguments throw
        // instead of writing the entry.
        if (Parcelable::class.java.isAssignableFrom(CenterWallItemViewEntity::class.java)) {
          result.putParcelable("wallPublication", this.wallPublication as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CenterWallItemViewEntity::class.java)) {
          result.putSerializable("wallPublication", this.wallPublication as Serializable)
        } else {
          throw UnsupportedOperationException(CenterWallItemViewEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("token", this.token)
        return result
      }
  }

  companion object {
    fun actionCenterFragmentToCenterDataFragment(centerCode: String): NavDirections =
        ActionCenterFragmentToCenterDataFragment(centerCode)

    fun actionCenterFragmentToCalendarFragment(centerCode: String, centerName: String): NavDirections
        = ActionCenterFragmentToCalendarFragment(centerCode, centerName)

    fun actionCenterFragmentToShowAllPubliFragment(
      items: Array<CenterWallItemViewEntity>,
      categories: Array<String>,
      token: String? = "null",
      centerName: String?
    ): NavDirections = ActionCenterFragmentToShowAllPubliFragment(items, categories, token,
        centerName)

    fun actionCenterFragmentToWallDetailFragment(wallPublication: CenterWallItemViewEntity, token:
    String? = "null"): NavDirections = ActionCenterFragmentToWallDetailFragment(wallPublication,
        token)
  }
}
