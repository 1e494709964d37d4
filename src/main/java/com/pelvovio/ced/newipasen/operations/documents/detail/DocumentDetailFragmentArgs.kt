/*
 * Holds the screen's one required navigation argument, the document, and moves it to and from a
 * Bundle or a SavedStateHandle under the key "document". Each direction checks at runtime whether
 * DocumentViewEntity is Parcelable or Serializable, and throws UnsupportedOperationException if it
 * is neither. Reading back rejects both a missing key and a stored null with
 * IllegalArgumentException, so callers always receive a non-null document.
 */
package com.pelvovio.ced.newipasen.operations.documents.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.documents.DocumentViewEntity
import java.io.Serializable

data class DocumentDetailFragmentArgs(
    val document: DocumentViewEntity
) : NavArgs {
    /**
     * Parcelable is tested first, so an entity that implements both interfaces is stored with
     * putParcelable. The cast only runs after its class check has passed.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DocumentViewEntity::class.java)) {
            result.putParcelable("document", this.document as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentViewEntity::class.java)) {
            result.putSerializable("document", this.document as Serializable)
        } else {
            throw UnsupportedOperationException(DocumentViewEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle, with the same key and the same Parcelable-before-Serializable order, so
     * fromSavedStateHandle can read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DocumentViewEntity::class.java)) {
            result.set("document", this.document as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentViewEntity::class.java)) {
            result.set("document", this.document as Serializable)
        } else {
            throw UnsupportedOperationException(DocumentViewEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentDetailFragmentArgs {
            // Sets the bundle's class loader to the app's class loader before reading, so an
            // unparcelled DocumentViewEntity can be resolved.
            bundle.classLoader = DocumentDetailFragmentArgs::class.java.classLoader
            val __document : DocumentViewEntity?
            if (bundle.containsKey("document")) {
                // Both supported storage forms are read the same way, with bundle.get, and then
                // cast back to the entity type.
                if (Parcelable::class.java.isAssignableFrom(DocumentViewEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(DocumentViewEntity::class.java)) {
                    __document = bundle.get("document") as DocumentViewEntity?
                } else {
                    throw UnsupportedOperationException(DocumentViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is refused here, separately from the
                // missing-key case below.
                if (__document == null) {
                    throw IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue")
            }
            return DocumentDetailFragmentArgs(__document)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocumentDetailFragmentArgs {
            // Uses the same key, type checks and null and missing-key errors as fromBundle, but
            // does not set a class loader before reading.
            val __document : DocumentViewEntity?
            if (savedStateHandle.contains("document")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentViewEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(DocumentViewEntity::class.java)) {
                    __document = savedStateHandle.get<DocumentViewEntity?>("document")
                } else {
                    throw UnsupportedOperationException(DocumentViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__document == null) {
                    throw IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue")
            }
            return DocumentDetailFragmentArgs(__document)
        }
    }
}
