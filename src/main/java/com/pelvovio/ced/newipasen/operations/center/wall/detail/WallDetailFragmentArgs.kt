/*
 * Moves the wall detail screen's arguments, a required wall publication and an optional token,
 * into and out of a Bundle. toBundle and fromBundle must use the same keys, "wallPublication" and
 * "token", for the round trip to work.
 */
package com.pelvovio.ced.newipasen.operations.center.wall.detail

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.pelvovio.ced.newipasen.operations.center.CenterWallItemViewEntity

import java.io.Serializable

data class WallDetailFragmentArgs(
  val wallPublication: CenterWallItemViewEntity,
  val token: String? = "null"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the class, not the instance, so every call takes the same branch; an
    // entity that implements neither interface makes every call throw.
    if (Parcelable::class.java.isAssignableFrom(CenterWallItemViewEntity::class.java)) {
      result.putParcelable("wallPublication", this.wallPublication as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CenterWallItemViewEntity::class.java)) {
      result.putSerializable("wallPublication", this.wallPublication as Serializable)
    } else {
      throw UnsupportedOperationException(
          CenterWallItemViewEntity::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("token", this.token)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WallDetailFragmentArgs {
      bundle.setClassLoader(WallDetailFragmentArgs::class.java.classLoader)
      val __wallPublication : CenterWallItemViewEntity?
      if (bundle.containsKey("wallPublication")) {
        if (Parcelable::class.java.isAssignableFrom(CenterWallItemViewEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(CenterWallItemViewEntity::class.java)) {
          __wallPublication = bundle.get("wallPublication") as CenterWallItemViewEntity?
        } else {
          throw UnsupportedOperationException(CenterWallItemViewEntity::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both a missing key and a stored null throw, so the returned publication is never null.
        if (__wallPublication == null) {
          throw IllegalArgumentException("Argument \"wallPublication\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wallPublication\" is missing and does not have an android:defaultValue")
      }
      val __token : String?
      if (bundle.containsKey("token")) {
        __token = bundle.getString("token")
      } else {
        // A missing key gives the literal string "null", the same as the constructor default,
        // while a key stored with a null value gives a null token.
        __token = "null"
      }
      return WallDetailFragmentArgs(__wallPublication, __token)
    }
  }
}
