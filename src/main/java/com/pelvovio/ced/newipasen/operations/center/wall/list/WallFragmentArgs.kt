/*
 * Packs the wall screen's navigation arguments (items, categories, token and centre name) into a
 * Bundle and unpacks them again, with fromBundle checking each key. Items and categories are
 * required and must be non-null. centerName must be present but may be null. token falls back to
 * the string "null" when it is absent.
 */
package com.pelvovio.ced.newipasen.operations.center.wall.list

import android.os.Bundle

import androidx.navigation.NavArgs

import com.pelvovio.ced.newipasen.operations.center.CenterWallItemViewEntity

data class WallFragmentArgs(
    val items: Array<CenterWallItemViewEntity>,
    val categories: Array<String>,
    val token: String? = "null",
    val centerName: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Items go in as a Parcelable array, so CenterWallItemViewEntity must be Parcelable.
        result.putParcelableArray("items", this.items)
        result.putStringArray("categories", this.categories)
        result.putString("token", this.token)
        result.putString("centerName", this.centerName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WallFragmentArgs {
            bundle.classLoader = WallFragmentArgs::class.java.classLoader
            val __items : Array<CenterWallItemViewEntity>?
            if (bundle.containsKey("items")) {
                 val __param = bundle.getParcelableArray("items")
                 // The Bundle returns Array<Parcelable>, so each element is cast back, and an
                 // element of another type throws ClassCastException.
                 __items = if (__param != null) __param.map { it as CenterWallItemViewEntity }.toTypedArray() else null

                if (__items == null) {
                    throw IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue")
            }
            val __categories : Array<String>?
            if (bundle.containsKey("categories")) {
                __categories = bundle.getStringArray("categories")
                if (__categories == null) {
                    throw IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue")
            }
            val __token : String?
            if (bundle.containsKey("token")) {
                __token = bundle.getString("token")
            } else {
                __token = "null"
            }
            val __centerName : String?
            if (bundle.containsKey("centerName")) {
                 // A key that is present but holds null is accepted here, unlike items and
                 // categories.
                 __centerName = bundle.getString("centerName")
            } else {
                throw IllegalArgumentException("Required argument \"centerName\" is missing and does not have an android:defaultValue")
            }
            return WallFragmentArgs(__items, __categories, __token, __centerName)
        }
    }
}
