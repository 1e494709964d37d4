/*
 * Holds the one required event argument for LimitedTimeEventFragment and converts it to and from a
 * Bundle under the key "event". toBundle stores it as Parcelable if the entity class implements
 * Parcelable, otherwise as Serializable. It throws if the class implements neither. fromBundle
 * reads the key back and throws when it is missing or null, or when the class supports neither
 * interface.
 */
package com.pelvovio.ced.newipasen.operations.home.limitedTimeEvent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.home.HomeLimitedTimeEventViewEntity
import java.io.Serializable

data class LimitedTimeEventFragmentArgs(
  val event: HomeLimitedTimeEventViewEntity
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the class, not the instance, so every event takes the same branch; Parcelable
    // wins when both interfaces apply.
    if (Parcelable::class.java.isAssignableFrom(HomeLimitedTimeEventViewEntity::class.java)
    ) {
      result.putParcelable("event", this.event as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HomeLimitedTimeEventViewEntity::class.java)
    ) {
      result.putSerializable("event", this.event as Serializable)
    } else {
      throw UnsupportedOperationException(HomeLimitedTimeEventViewEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LimitedTimeEventFragmentArgs {
      // Lets the bundle resolve the app's entity class when it reads the stored value back.
      bundle.setClassLoader(LimitedTimeEventFragmentArgs::class.java.classLoader)
      val __event : HomeLimitedTimeEventViewEntity?
      if (bundle.containsKey("event")) {
        if (Parcelable::class.java.isAssignableFrom(HomeLimitedTimeEventViewEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(HomeLimitedTimeEventViewEntity::class.java)) {
          // bundle.get returns whichever form was stored, so one cast covers both the Parcelable
          // and Serializable cases.
          __event = bundle.get("event") as HomeLimitedTimeEventViewEntity?
        } else {
          throw UnsupportedOperationException(HomeLimitedTimeEventViewEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because event is non-null.
        if (__event == null) {
          throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
      }
      return LimitedTimeEventFragmentArgs(__event)
    }
  }
}
