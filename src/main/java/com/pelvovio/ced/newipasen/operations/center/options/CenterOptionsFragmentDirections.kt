/*
 * Builds navigation requests from the center options screen to three destinations: center data,
 * calendar and wall. Callers use the companion's factory functions, which return the private data
 * classes typed only as NavDirections. Each class pairs a fixed action id with a Bundle built from
 * its fields under string keys such as centerCode, so the receiving screen gets those values as
 * its arguments.
 */
package com.pelvovio.ced.newipasen.operations.center.options

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.center.CenterWallItemViewEntity

/**
 * The private constructor means this class is never created; everything goes through its
 * companion.
 */
class CenterOptionsFragmentDirections private constructor() {
  private data class ActionCenterOptionsFragmentToCenterDataFragment(
    val centerCode: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_centerOptionsFragment_to_centerDataFragment

    /**
     * The Bundle is built again on each read, so every caller gets its own copy, and each key must
     * match the argument name the navigation graph declares.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("centerCode", this.centerCode)
      return result
    }
  }

  private data class ActionCenterOptionsFragmentToCalendarFragment(
    val centerCode: String,
    val centerName: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_centerOptionsFragment_to_calendarFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("centerCode", this.centerCode)
      result.putString("centerName", this.centerName)
      return result
    }
  }

  /**
   * The nullable token and centerName are still put into the Bundle, because putString accepts
   * null.
   */
  private data class ActionCenterOptionsFragmentToWallFragment(
    val items: Array<CenterWallItemViewEntity>,
    val categories: Array<String>,
    val token: String? = "null",
    val centerName: String?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_centerOptionsFragment_to_wallFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The unchecked cast lets the typed array go through putParcelableArray, but the Bundle can
      // only write it if every element really is Parcelable.
      result.putParcelableArray("items", this.items as Array<Parcelable>)
      result.putStringArray("categories", this.categories)
      result.putString("token", this.token)
      result.putString("centerName", this.centerName)
      return result
    }
  }

  companion object {
    fun actionCenterOptionsFragmentToCenterDataFragment(centerCode: String): NavDirections =
        ActionCenterOptionsFragmentToCenterDataFragment(centerCode)

    fun actionCenterOptionsFragmentToCalendarFragment(centerCode: String, centerName: String):
        NavDirections = ActionCenterOptionsFragmentToCalendarFragment(centerCode, centerName)

    /**
     * A caller may leave out token and take its default, but centerName has no default and must
     * always be passed, possibly as null.
     */
    fun actionCenterOptionsFragmentToWallFragment(
      items: Array<CenterWallItemViewEntity>,
      categories: Array<String>,
      token: String? = "null",
      centerName: String?
    ): NavDirections = ActionCenterOptionsFragmentToWallFragment(items, categories, token,
        centerName)
  }
}
