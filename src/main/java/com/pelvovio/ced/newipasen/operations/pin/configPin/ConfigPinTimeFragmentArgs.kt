/*
 * Holds the required Int argument time for ConfigPinTimeFragment and converts it to and from a
 * Bundle under the key "time". fromBundle throws IllegalArgumentException when the key is missing,
 * because no default exists.
 */
package com.pelvovio.ced.newipasen.operations.pin.configPin

import android.os.Bundle

import androidx.navigation.NavArgs

data class ConfigPinTimeFragmentArgs(
  val time: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("time", this.time)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfigPinTimeFragmentArgs {
      bundle.classLoader = ConfigPinTimeFragmentArgs::class.java.classLoader
      val __time : Int
      if (bundle.containsKey("time")) {
        __time = bundle.getInt("time")
      } else {
        throw IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue")
      }
      return ConfigPinTimeFragmentArgs(__time)
    }
  }
}
