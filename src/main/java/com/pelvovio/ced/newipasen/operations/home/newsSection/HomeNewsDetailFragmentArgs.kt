/*
 * Carries a news entity to the detail screen in a Bundle under the key "newsDetail". toBundle
 * writes it and fromBundle reads it back. Both check at runtime whether the entity class is
 * Parcelable or Serializable, and both throw if it is neither.
 */
package com.pelvovio.ced.newipasen.operations.home.newsSection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.home.HomeNewsViewEntity
import java.io.Serializable

data class HomeNewsDetailFragmentArgs(
    val newsDetail: HomeNewsViewEntity
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(HomeNewsViewEntity::class.java)) {
            result.putParcelable("newsDetail", this.newsDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HomeNewsViewEntity::class.java)) {
            result.putSerializable("newsDetail", this.newsDetail as Serializable)
        } else {
            throw UnsupportedOperationException(HomeNewsViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeNewsDetailFragmentArgs {
            // Sets the class loader so the stored entity class can be rebuilt from the Bundle.
            bundle.classLoader = HomeNewsDetailFragmentArgs::class.java.classLoader
            val __newsDetail : HomeNewsViewEntity?
            if (bundle.containsKey("newsDetail")) {
                if (Parcelable::class.java.isAssignableFrom(HomeNewsViewEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(HomeNewsViewEntity::class.java)) {
                    // If the key holds a value of a different type, this cast throws a
                    // ClassCastException.
                    __newsDetail = bundle.get("newsDetail") as HomeNewsViewEntity?
                } else {
                    throw UnsupportedOperationException(HomeNewsViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected just like a missing key,
                // because the argument is non-null.
                if (__newsDetail == null) {
                    throw IllegalArgumentException("Argument \"newsDetail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"newsDetail\" is missing and does not have an android:defaultValue")
            }
            return HomeNewsDetailFragmentArgs(__newsDetail)
        }
    }
}
