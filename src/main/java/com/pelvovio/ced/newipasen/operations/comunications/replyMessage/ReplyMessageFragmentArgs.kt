/*
 * Carries the reply screen's four navigation arguments to and from a Bundle. toBundle writes them
 * under fixed keys, and fromBundle reads the same keys back, so both must agree on every key name.
 * fromBundle throws IllegalArgumentException when any key is absent or either string is null.
 */
package com.pelvovio.ced.newipasen.operations.comunications.replyMessage

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReplyMessageFragmentArgs(
    val subject: String,
    val sender: String,
    val conversationId: Int,
    val messageId: Int
) : NavArgs {
    /**
     * The keys written here must match the ones fromBundle reads. "conversation_id" and
     * "message_id" are snake_case even though the properties are camelCase.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("subject", this.subject)
        result.putString("sender", this.sender)
        result.putInt("conversation_id", this.conversationId)
        result.putInt("message_id", this.messageId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReplyMessageFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read, so
            // unparcelled values resolve against the app's classes.
            bundle.classLoader = ReplyMessageFragmentArgs::class.java.getClassLoader()

            val __subject : String?
            if (bundle.containsKey("subject")) {
                __subject = bundle.getString("subject")

                if (__subject == null) {
                    throw IllegalArgumentException("Argument \"subject\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subject\" is missing and does not have an android:defaultValue")
            }

            val __sender : String?
            if (bundle.containsKey("sender")) {
                __sender = bundle.getString("sender")

                if (__sender == null) {
                    throw IllegalArgumentException("Argument \"sender\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sender\" is missing and does not have an android:defaultValue")
            }

            // The ints get no null check because getInt returns a primitive, so containsKey is
            // their only guard. A stored 0 is accepted like any other value.
            val __conversationId = if (bundle.containsKey("conversation_id")) {
                bundle.getInt("conversation_id")
            } else {
                throw IllegalArgumentException("Required argument \"conversation_id\" is missing and does not have an android:defaultValue")
            }

            val __messageId = if (bundle.containsKey("message_id")) {
                bundle.getInt("message_id")
            } else {
                throw IllegalArgumentException("Required argument \"message_id\" is missing and does not have an android:defaultValue")
            }

            return ReplyMessageFragmentArgs(__subject, __sender, __conversationId, __messageId)
        }
    }
}
