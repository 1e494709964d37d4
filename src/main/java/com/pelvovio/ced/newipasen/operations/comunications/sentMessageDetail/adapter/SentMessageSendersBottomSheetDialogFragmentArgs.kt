/*
 * Holds the sender sheet's two navigation arguments and converts them to and from a Bundle.
 * toBundle writes the keys "idConversation" and "senders", and fromBundle reads those same keys. A
 * Bundle missing either key, or holding a null senders array, makes fromBundle throw
 * IllegalArgumentException instead of returning args.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessageDetail.adapter

import android.os.Bundle

import androidx.navigation.NavArgs

import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SenderViewEntity

data class SentMessageSendersBottomSheetDialogFragmentArgs(
    val idConversation: Int,
    val senders: Array<SenderViewEntity>
) :
    NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("idConversation", this.idConversation)
        // Storing the array as parcelables relies on SenderViewEntity being Parcelable.
        result.putParcelableArray("senders", this.senders)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SentMessageSendersBottomSheetDialogFragmentArgs {
            // Setting the class loader lets the parcelled SenderViewEntity elements be rebuilt
            // with this app's classes.
            bundle.classLoader = SentMessageSendersBottomSheetDialogFragmentArgs::class.java.classLoader
            val __idConversation : Int
            // Neither argument has a default, so a missing key throws instead of falling back to a
            // value.
            if (bundle.containsKey("idConversation")) {
                __idConversation = bundle.getInt("idConversation")
            } else {
                throw IllegalArgumentException("Required argument \"idConversation\" is missing and does not have an android:defaultValue")
            }
            val __senders : Array<SenderViewEntity>?
            if (bundle.containsKey("senders")) {
                // getParcelableArray returns plain Parcelable elements, so each one is cast and
                // copied into a typed array. A stored null stays null through the ?. chain.
                __senders = bundle.getParcelableArray("senders")?.map { it as SenderViewEntity }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"senders\" is missing and does not have an android:defaultValue")
            }
            // Covers a key that is present but holds null, which the containsKey check above lets
            // through.
            if (__senders == null) {
                throw IllegalArgumentException("Argument \"senders\" is marked as non-null but was passed a null value.")
            }
            return SentMessageSendersBottomSheetDialogFragmentArgs(idConversation = __idConversation, senders = __senders)
        }
    }
}
