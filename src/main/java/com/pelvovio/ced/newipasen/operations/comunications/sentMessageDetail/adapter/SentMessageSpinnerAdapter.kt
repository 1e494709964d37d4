/*
 * Lists senders in a spinner by name, with a check icon shown according to each sender's read
 * flag. getView and getDropDownView both delegate to createView, so the closed spinner and its
 * dropdown rows look the same. createView ignores recycledView and inflates a new binding on every
 * call.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessageDetail.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.invisibilize
import com.pelvovio.ced.newipasen.databinding.ItemSpinnerSentRecipientBinding
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SenderViewEntity

/**
 * Spinner adapter for sent messages receivers.
 *
 * @param ctx Context.
 * @param itemList List of recipients.
 */
class SentMessageSpinnerAdapter(
    ctx: Context,
    itemList: List<SenderViewEntity>
) : ArrayAdapter<SenderViewEntity>(ctx, 0, itemList) {

    override fun getView(position: Int, recycledView: View?, parent: ViewGroup): View {
        return createView(position, recycledView, parent)
    }

    override fun getDropDownView(position: Int, recycledView: View?, parent: ViewGroup): View {
        return createView(position, recycledView, parent)
    }

    @Suppress("NestedBlockDepth")
    private fun createView(position: Int, recycledView: View?, parent: ViewGroup): View {
        // The !! throws if the list holds a null entry at this position.
        val rowItem = getItem(position)!!
        val binding = ItemSpinnerSentRecipientBinding.inflate(parent.buildInflater(), parent, false)

        // The check icon is invisibilized only for unread senders. Each row is freshly inflated,
        // so read rows keep the icon's layout default and need no reset.
        if (!rowItem.isread)
            binding.ivRecipientCheck.invisibilize()
        binding.tvRecipientText.text = rowItem.name

        return binding.root
    }
}
