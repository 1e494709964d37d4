/*
 * Carries the arguments of a conversation screen for androidx Navigation and converts them to and
 * from an Android Bundle under fixed string keys. toBundle writes every field. fromBundle reads
 * them back, uses 0 for idMessage and null for recipient when those keys are absent, and throws
 * IllegalArgumentException when id, sender, isRead or studentListViewEntity is missing. Both
 * directions must use the same key strings; for example, idMessage is stored under "id_message",
 * not "idMessage".
 */
package com.pelvovio.ced.newipasen.operations.comunications.getConversation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.StudentListViewEntity
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The defaults on idMessage and recipient match the fallbacks in fromBundle. studentListViewEntity
 * may be null, but it has no default, and its key is required when reading.
 */
data class ConversationFragmentArgs(
    val id: Int,
    val idMessage: Int = 0,
    val sender: String,
    val isRead: Boolean,
    val recipient: String? = null,
    val studentListViewEntity: StudentListViewEntity?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putInt("id_message", this.idMessage)
        result.putString("sender", this.sender)
        result.putBoolean("isRead", this.isRead)
        result.putString("recipient", this.recipient)
        // The storage method is chosen by checking the entity's class, not its value. A null
        // entity is therefore still written under its key, so fromBundle finds the key and returns
        // null instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(StudentListViewEntity::class.java)) {
            result.putParcelable("studentListViewEntity", this.studentListViewEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StudentListViewEntity::class.java)) {
            result.putSerializable("studentListViewEntity", this.studentListViewEntity as Serializable?)
        } else {
            throw UnsupportedOperationException(StudentListViewEntity::class.java.name +
                    " must implement Parcelable or Serializable or must " +
                    "be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConversationFragmentArgs {
            // Setting the class loader before any read lets the bundle rebuild the app's own
            // entity class when it unpacks the stored value.
            bundle.classLoader = ConversationFragmentArgs::class.java.classLoader
            val __id : Int
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __idMessage : Int
            if (bundle.containsKey("id_message")) {
                __idMessage = bundle.getInt("id_message")
            } else {
                __idMessage = 0
            }
            val __sender : String
            if (bundle.containsKey("sender")) {
                // A sender key that holds null is rejected, whereas recipient accepts a stored
                // null.
                __sender = bundle.getString("sender") ?:
                        throw IllegalArgumentException("Argument \"sender\" is "
                                + "marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"sender\" is missing "
                        + "and does not have an android:defaultValue")
            }
            val __isRead : Boolean
            if (bundle.containsKey("isRead")) {
                __isRead = bundle.getBoolean("isRead")
            } else {
                throw IllegalArgumentException("Required argument \"isRead\" is missing "
                        + "and does not have an android:defaultValue")
            }
            val __recipient : String?
            if (bundle.containsKey("recipient")) {
                __recipient = bundle.getString("recipient")
            } else {
                __recipient = null
            }
            val __studentListViewEntity : StudentListViewEntity?
            if (bundle.containsKey("studentListViewEntity")) {
                if (Parcelable::class.java.isAssignableFrom(StudentListViewEntity::class.java)
                        || Serializable::class.java.isAssignableFrom(StudentListViewEntity::class.java)) {
                    // bundle.get returns whatever toBundle stored, as a Parcelable or
                    // Serializable, and the cast restores the entity type.
                    __studentListViewEntity = bundle.get("studentListViewEntity") as StudentListViewEntity?
                } else {
                    throw UnsupportedOperationException(StudentListViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must " +
                            "be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"studentListViewEntity\" is" +
                        " missing and does not have an android:defaultValue")
            }
            // The arguments are passed in the same order as the constructor's parameters.
            return ConversationFragmentArgs(__id, __idMessage, __sender, __isRead, __recipient, __studentListViewEntity)
        }
    }
}
