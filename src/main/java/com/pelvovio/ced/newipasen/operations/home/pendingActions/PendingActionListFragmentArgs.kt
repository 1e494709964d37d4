/*
 * Holds the required argument for the pending-actions list: an array of HomeActionViewEntity
 * stored in a Bundle under the key actionsData. fromBundle reverses toBundle and throws
 * IllegalArgumentException if the key is missing or its value is null.
 */
package com.pelvovio.ced.newipasen.operations.home.pendingActions

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.home.HomeActionViewEntity

data class PendingActionListFragmentArgs(
  val actionsData: Array<HomeActionViewEntity>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("actionsData", this.actionsData)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PendingActionListFragmentArgs {
      // Set before reading so the parcelables are rebuilt with a loader that can find
      // HomeActionViewEntity.
      bundle.classLoader = PendingActionListFragmentArgs::class.java.classLoader
      val __actionsData : Array<HomeActionViewEntity>?
      if (bundle.containsKey("actionsData")) {
        val actionsData = bundle.getParcelableArray("actionsData")
        if (actionsData != null) {
          // getParcelableArray returns untyped parcelables, so each element is cast into a new
          // typed array; any other element type throws ClassCastException.
          __actionsData = Array(actionsData.size) { actionsData[it] as HomeActionViewEntity }
        } else {
          throw IllegalArgumentException("Argument \"actionsData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"actionsData\" is missing and does not have an android:defaultValue")
      }
      return PendingActionListFragmentArgs(__actionsData)
    }
  }
}
