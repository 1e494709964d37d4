/*
 * Shows one row per SenderViewEntity in a RecyclerView, with a tinted background, the name, two
 * initials and a check icon whose colour depends on the read flag. A tapped row's entity goes to
 * the onClick callback given at construction. The adapter only reads the list by position and
 * never changes it. Each bind sets every view, so a recycled holder keeps nothing from the row it
 * showed before.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessageDetail.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelvovio.ced.commons_android.getNightColor
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.SentMessageSendersItemBinding
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SenderViewEntity

class SentMessageSendersAdapter(
    private val senders: List<SenderViewEntity>,
    private val onClick: (SenderViewEntity) -> Unit
) :
    RecyclerView.Adapter<SentMessageSendersAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: SentMessageSendersItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once, when the holder is created, so each bind scales this same inflated
         * drawable and not the one a previous bind put into ivCheck.
         */
        private val checkIcon = binding.ivCheck.drawable

        fun bind(item: SenderViewEntity) = binding.apply {
                vBg.backgroundTintList = ColorStateList.valueOf(item.color.getNightColor(binding.root.context))
                tvName.text = item.name
                // A TextView only scrolls a marquee ellipsis while it is selected, so this matters
                // if the layout uses marquee.
                tvName.isSelected = true
                // Initials from a "Surname, Name" formatted name
                tvLetter.text = try {
                    // For "Smith, John" the split gives ["Smith", "John"] and the text becomes
                    // "JS". A name with no ", ", an empty name, or an empty part such as "Smith, "
                    // throws on indexing, and the row shows "XX".
                    val s = item.name.split(", ")
                    "${s[1][0]}${s[0][0]}"
                }catch (e:Exception){"XX"}

                // Both branches set a filter, so a recycled icon never keeps the colour of an
                // earlier sender: read senders get a fixed colour and unread ones get the
                // NavvarTextColor resource.
                if (item.isread) {
                    ivCheck.setColorFilter(
                        Color.parseColor("#5bc0de"),
                        PorterDuff.Mode.SRC_ATOP
                    )
                } else {
                    ivCheck.setColorFilter(
                        ContextCompat.getColor(binding.root.context, R.color.NavvarTextColor),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                // The check icon is replaced by a scaled copy of the drawable the layout inflated.
                ivCheck.setImageDrawable(
                    AccessibilityHelper().getScaledDrawableFromDrawable(
                        binding.root.context,
                        checkIcon
                    )
                );

                // The listener is replaced on every bind, so a tap reports the item bound most
                // recently, not the one the holder was created for.
                binding.root.setOnClickListener {
                    onClick(item)
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed so the root gets the right layout params, while attachToParent is
        // false because RecyclerView attaches holder views itself.
        return ViewHolder(
            SentMessageSendersItemBinding.inflate(
                parent.buildInflater(),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(senders[position])
    }

    /**
     * The count comes from the list passed in at construction, and the adapter never changes that
     * list.
     */
    override fun getItemCount() = senders.size
}
