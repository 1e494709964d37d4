/*
 * Carries the event shown by the detail sheet between navigation destinations. toBundle stores it
 * under the "detail" key, and fromBundle reads it back, which is how navArgs builds the fragment's
 * arguments.
 */
package com.pelvovio.ced.newipasen.operations.student.events.eventDetail

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.pelvovio.ced.newipasen.operations.student.events.eventList.EventAgendaViewEntity

import java.io.Serializable

data class EventDetailBottomDialogFragmentArgs(
    val detail: EventAgendaViewEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
            // Checks the entity class at runtime and prefers Parcelable over Serializable. If it
            // is neither, it throws.
            if (Parcelable::class.java.isAssignableFrom(EventAgendaViewEntity::class.java)) {
                result.putParcelable("detail", this.detail as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventAgendaViewEntity::class.java)) {
                result.putSerializable("detail", this.detail as Serializable)
            } else {
                throw UnsupportedOperationException(EventAgendaViewEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventDetailBottomDialogFragmentArgs {
            // Sets the class loader so the stored entity can be rebuilt with the app's classes.
            bundle.setClassLoader(EventDetailBottomDialogFragmentArgs::class.java.classLoader)
            val __detail : EventAgendaViewEntity?
            if (bundle.containsKey("detail")) {
                if (Parcelable::class.java.isAssignableFrom(EventAgendaViewEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(EventAgendaViewEntity::class.java)) {
                    // bundle.get returns an untyped value, so it is cast back to the entity type,
                    // still allowing null.
                    __detail = bundle.get("detail") as EventAgendaViewEntity?
                } else {
                    throw UnsupportedOperationException(EventAgendaViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null is rejected, so a built args object always holds a non-null
                // detail.
                if (__detail == null) {
                    throw IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key also throws, because detail has no default value.
                throw IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue")
            }
            return EventDetailBottomDialogFragmentArgs(__detail)
        }
    }
}
