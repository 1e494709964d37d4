/*
 * Carries one required, non-null NewsDataViewEntity argument for a navigation destination, storing
 * it in a Bundle under the key "news" and reading it back from there. toBundle picks putParcelable
 * or putSerializable by checking at runtime which interface the entity class implements, and
 * throws when it implements neither. fromBundle reads the same key, casts it back, and rejects a
 * missing or null value.
 */
package com.pelvovio.ced.newipasen.operations.news

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class NewsFragmentArgs(
	val news: NewsDataViewEntity
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		if (Parcelable::class.java.isAssignableFrom(NewsDataViewEntity::class.java)) {
			result.putParcelable("news", this.news as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(NewsDataViewEntity::class.java)) {
			result.putSerializable("news", this.news as Serializable)
		} else {
			throw UnsupportedOperationException(NewsDataViewEntity::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): NewsFragmentArgs {
			// The class loader is set before reading so that the app's own entity class can be
			// resolved when the stored object is unmarshalled.
			bundle.classLoader = NewsFragmentArgs::class.java.classLoader
			val __news : NewsDataViewEntity?
			if (bundle.containsKey("news")) {
				if (Parcelable::class.java.isAssignableFrom(NewsDataViewEntity::class.java) ||
						Serializable::class.java.isAssignableFrom(NewsDataViewEntity::class.java)) {
					__news = bundle.get("news") as NewsDataViewEntity?
				} else {
					throw UnsupportedOperationException(NewsDataViewEntity::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__news == null) {
					throw IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.")
				}
			} else {
				// The argument has no fallback value, so a bundle without the key fails right away
				// instead of producing empty arguments.
				throw IllegalArgumentException("Required argument \"news\" is missing and does not have an android:defaultValue")
			}
			return NewsFragmentArgs(__news)
		}
	}
}
