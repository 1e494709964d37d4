/*
 * Holds the single required colour argument as a NavArgs type. toBundle writes it under the
 * "color" key, and fromBundle reads it back, throwing IllegalArgumentException when the key is
 * absent because there is no default.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences

import android.os.Bundle
import androidx.navigation.NavArgs

data class SentAbsencesFragmentArgs(
  val color: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("color", this.color)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SentAbsencesFragmentArgs {
      bundle.classLoader = SentAbsencesFragmentArgs::class.java.classLoader
      val __color : Int
      if (bundle.containsKey("color")) {
        __color = bundle.getInt("color")
      } else {
        throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
      }
      return SentAbsencesFragmentArgs(__color)
    }
  }
}
